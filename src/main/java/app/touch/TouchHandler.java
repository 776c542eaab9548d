/*
 * Touch listener for a topic row; it stores a RecyclerView.ViewHolder and a code.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener of a topic row; it consumes nothing, so the row's click listener still fires.
 */
public class TouchHandler implements View.OnTouchListener {
    public final RecyclerView.ViewHolder holder;
    public final int code;

    public TouchHandler(RecyclerView.ViewHolder holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returns false for every event and reads neither holder nor code.
        return false;
    }
}
