package items;

/**
 * A row item handed to ClickHandler with its target.
 */
public interface ListItem {
}
