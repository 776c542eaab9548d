/*
 * Click handler for the settings screen that opens one of three screens, chosen by the action code
 * fixed at construction, each with the same transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import verifyaccount.simulator.moonlight.Activity.SaveHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.SettingActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyGuideImageActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyProfileSaveActivity;

public final class SettingNavigationListener implements View.OnClickListener {
    private final int action;
    private final SettingActivity activity;


    public SettingNavigationListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:

                Intent intent = new Intent(activity, VerifyProfileSaveActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in this task, the
                // activities above it are closed instead of another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                // The transition is applied right after startActivity, so it animates this launch.
                activity.overridePendingTransition(2130772000, 2130772001);
                break;

            case 1:

                Intent intent2 = new Intent(activity, VerifyGuideImageActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent2);
                activity.overridePendingTransition(2130772000, 2130772001);
                break;

            // Every code other than 0 and 1, negative ones included, opens SaveHashtagActivity.
            default:

                Intent intent3 = new Intent(activity, SaveHashtagActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent3);
                activity.overridePendingTransition(2130772000, 2130772001);
                break;
        }
    }
}
