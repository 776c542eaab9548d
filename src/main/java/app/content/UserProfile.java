/*
 * Serializable list item with title, subtitle and body text fields.
 */
package app.content;

import java.io.Serializable;

import items.ListItem;

public final class UserProfile implements Serializable, ListItem {

    public String title, subtitle, body;
}
