/*
 * Mutable string key and value pair; both fields start null.
 */
package app.content;

public final class KeyValue {
    public String key, value;
}
