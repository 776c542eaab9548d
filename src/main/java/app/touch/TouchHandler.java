package app.touch;

import android.view.MotionEvent;
import android.view.View;

import w0.X_2;

/**
 * Touch listener of a topic row; it consumes nothing, so the row's click listener still fires.
 */
public class TouchHandler implements View.OnTouchListener {
    public final X_2 holder;
    public final int code;

    public TouchHandler(X_2 holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
