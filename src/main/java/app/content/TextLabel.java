/*
 * Immutable text entry holding a position index, its text and a hint.
 */
package app.content;

public final class TextLabel {
    public final int index;
    public final String text, hint;

    public TextLabel(int index, String text, String hint) {
        this.index = index;
        this.text = text;
        this.hint = hint;
    }
}
