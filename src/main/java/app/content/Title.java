/*
 * Mutable holder for one string value, null until assigned.
 */
package app.content;

public final class Title {

    public String value;
}
