/*
 * Holds one saved set: its id, its title and its tag text.
 */
package app.data;

/**
 * One saved tag set: a row of the CustomTags table.
 */
public class CustomTag {
    public int id;
    public String title;
    public String tags;
}
