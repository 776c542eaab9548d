/*
 * Touch listener for a language row; it stores a RadioHolder and a code.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import app.adapters.RadioHolder;

/**
 * Touch listener of a language row; it consumes nothing, so the row's click listener still fires.
 */
public class TouchFeedbackListener implements View.OnTouchListener {
    public final RadioHolder holder;
    public final int code;

    public TouchFeedbackListener(RadioHolder holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returns false for every event and reads neither holder nor code.
        return false;
    }
}
