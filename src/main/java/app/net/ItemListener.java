/*
 * Callback that is told about a single ItemInfo.
 */
package app.net;

/**
 * Told about an item.
 */
public interface ItemListener {
    void onItem(ItemInfo item);
}
