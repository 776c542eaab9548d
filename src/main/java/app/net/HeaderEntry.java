/*
 * Holds one header's name and value; toString joins them as "name: value".
 */
package app.net;

/**
 * One HTTP header.
 */
public final class HeaderEntry {
    public final String name;
    public final String value;

    public HeaderEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
