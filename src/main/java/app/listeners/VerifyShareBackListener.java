/*
 * Routes taps from the share screen's controls to onBackPressed on the activity. Both switch
 * branches do the same thing, so every index produces the same back navigation.
 */
package app.listeners;

import android.view.View;

import verifyaccount.simulator.moonlight.Activity.VerifyShareActivity;

public final class VerifyShareBackListener implements View.OnClickListener {
    public final int index;

    public final VerifyShareActivity activity;

    public VerifyShareBackListener(VerifyShareActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        VerifyShareActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                activity.onBackPressed();
                break;
        }
    }
}
