/*
 * Cycles a SwipeSelector through items 0 to 3. Each time the countdown finishes, the index
 * advances, wraps from 4 back to 0, the selector shows that item, and the timer restarts itself.
 * The result is an endless carousel that stops only if the timer is cancelled.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.roughike.swipeselector.SwipeSelector;

public final class SwipeSelectorTimer extends CountDownTimer {
    public final SwipeSelector selector;
    public int index;

    public SwipeSelectorTimer(SwipeSelector swipeSelector) {
        // A 3000 ms countdown with a 6000 ms tick interval. The interval is longer than the
        // duration, and onTick is empty, so only onFinish matters.
        super(3000, 6000);
        this.index = 0;
        this.selector = swipeSelector;
    }

    @Override
    public final void onFinish() {
        // For example, with the index at 3, it becomes 4 here, is reset to 0 below, and item 0 is
        // selected.
        int i = this.index + 1;
        this.index = i;
        // Cycle through the four items
        if (i == 4) {
            this.index = 0;
        }
        this.selector.selectItemAt(this.index);
        // Restarting from onFinish is what keeps the carousel looping.
        start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
