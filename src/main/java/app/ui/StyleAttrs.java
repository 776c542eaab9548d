/*
 * Holds a single attribute resource id in a styleable-style int array.
 */
package app.ui;

public abstract class StyleAttrs {
    public static final int[] styleableAttrs = {2130969573};
}
