/*
 * Groups a saved-set row's title, tag container, copy button and delete button views for the
 * adapter.
 */
package app.holders;

/**
 * Views of one saved-set row of TagAdapter. The constructor arguments are not used.
 */
public class TagHost {
    public Object titleView;
    public Object tagContainer;
    public Object copyButton;
    public Object deleteButton;

    public TagHost(int kind, boolean flag) {
    }
}
