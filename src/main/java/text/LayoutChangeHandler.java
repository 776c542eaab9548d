/*
 * A layout listener that calls TextFitHelper.refit only when the view's width has changed.
 */
package text;

import android.view.View;

/**
 * Refits the text size when the view's width changes.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final TextFitHelper helper;
    public final int kind;

    public LayoutChangeHandler(TextFitHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Height-only changes are skipped because refit measures width alone. A move from 0-300 to
        // 0-320 refits; the same width at a new top does not.
        if (right - left != oldRight - oldLeft) {
            helper.refit();
        }
    }
}
