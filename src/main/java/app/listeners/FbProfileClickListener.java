/*
 * Handles FbProfileActivity's two buttons. Action 0 goes back through onBackPressed, and any other
 * code asks the activity to save a screenshot. Any exception thrown by the save is caught, its
 * stack trace is printed, and the user sees a short toast, so a failed save never crashes the
 * click.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import verifyaccount.simulator.moonlight.Activity.FbProfileActivity;

public final class FbProfileClickListener implements View.OnClickListener {
    public final int action;

    public FbProfileClickListener(FbProfileActivity fbProfileActivity, int id) {
        this.action = id;
        this.activity = fbProfileActivity;
    }

    public final FbProfileActivity activity;

    @Override
    public final void onClick(View v) {
        // Only 0 means back. Every other value, including negatives, triggers the save.
        if (this.action == 0) {
            this.activity.onBackPressed();
        } else {
            // Any exception from saveScreenshot is logged and reported with a toast.
            try {
                this.activity.saveScreenshot();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this.activity, " problem with saving image", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
