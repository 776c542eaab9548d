/*
 * Reads how many tags the activity's container holds and writes that count into tagCountText. Each
 * post runs once; run never reposts itself through handler.
 */
package tasks;

import android.os.Handler;

import verifyaccount.simulator.moonlight.Activity.AIHashtagActivity;

/**
 * Posted 500 ms after AIHashtagActivity starts: refreshes the clipboard count from the container.
 */
public final class DelayedAction implements Runnable {
    public final AIHashtagActivity activity;
    public final Handler handler;
    public final int code;
    public final boolean repeat;

    public DelayedAction(AIHashtagActivity activity, Handler handler, int code, boolean repeat) {
        this.activity = activity;
        this.handler = handler;
        this.code = code;
        this.repeat = repeat;
    }

    @Override
    public void run() {
        // With three tags the label reads CLIPBOARD (3). This touches a view, so the runnable must
        // run on the main thread.
        activity.tagCountText.setText("CLIPBOARD (" + activity.tagContainer.getTags().size() + ")");
    }
}
