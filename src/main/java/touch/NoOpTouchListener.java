/*
 * Returning false leaves each event to the view's own handling, so clicks and long presses still
 * fire.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that consumes nothing, so the view's click listener still fires.
 */
public class NoOpTouchListener implements View.OnTouchListener {
    public final int code;

    public NoOpTouchListener(int code) {
        this.code = code;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
