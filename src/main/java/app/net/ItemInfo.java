package app.net;

/**
 * An item handed to an ItemListener.
 */
public class ItemInfo {
}
