/*
 * Gives a click kind a marker type; the constructor discards its code.
 */
package app.font;

/**
 * Marks an affirmation page as the click target of ClickHandler kind 16; it holds nothing.
 */
public final class AffirmationHolder {

    public AffirmationHolder(int code) {
    }
}
