/*
 * Click handler for a likes screen: the action code given at construction decides whether a click
 * goes back or opens LikesHashtagActivity. Before opening it, the handler writes the static
 * RealLikesActivity.selectedSlot, which is shared by every instance and kept between clicks, so
 * the latest click's value is the one in place.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import verifyaccount.simulator.moonlight.Activity.LikesHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.RealLikesActivity;

/**
 * Each instance is bound to one action code. Codes 2 to 7 set selectedSlot 1 to 6, code 0 sets 8,
 * code 1 goes back, and any other code sets 7.
 */
public final class LikesNavigationListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance has exactly one behaviour; to change what a button
     * does, attach a new listener.
     */
    private final int action;
    private final RealLikesActivity activity;


    public LikesNavigationListener(RealLikesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The static selectedSlot is assigned before startActivity, so it already holds the chosen
        // value when LikesHashtagActivity is launched. Every launch uses the same transition pair.
        switch (action) {
            case 0:
                // Slot 8 is written only by code 0 and is the highest value this listener sets.
                RealLikesActivity.selectedSlot = 8;
                activity.startActivity(new Intent(activity, LikesHashtagActivity.class));
                // The transition is applied right after startActivity, so it animates this launch.
                activity.overridePendingTransition(2130772000, 2130772001);
                break;

            // This is the only code that leaves selectedSlot untouched.
            case 1:
                // Back handling is delegated to the activity, so whatever its onBackPressed does
                // applies here.
                activity.onBackPressed();
                break;

            case 2:
                RealLikesActivity.selectedSlot = 1;
                activity.startActivity(new Intent(activity, LikesHashtagActivity.class));
                activity.overridePendingTransition(2130772000, 2130772001);
                break;

            case 3:
                RealLikesActivity.selectedSlot = 2;
                activity.startActivity(new Intent(activity, LikesHashtagActivity.class));
                activity.overridePendingTransition(2130772000, 2130772001);
                break;

            case 4:
                RealLikesActivity.selectedSlot = 3;
                activity.startActivity(new Intent(activity, LikesHashtagActivity.class));
                activity.overridePendingTransition(2130772000, 2130772001);
                break;

            case 5:
                RealLikesActivity.selectedSlot = 4;
                activity.startActivity(new Intent(activity, LikesHashtagActivity.class));
                activity.overridePendingTransition(2130772000, 2130772001);
                break;

            case 6:
                RealLikesActivity.selectedSlot = 5;
                activity.startActivity(new Intent(activity, LikesHashtagActivity.class));
                activity.overridePendingTransition(2130772000, 2130772001);
                break;

            case 7:
                RealLikesActivity.selectedSlot = 6;
                activity.startActivity(new Intent(activity, LikesHashtagActivity.class));
                activity.overridePendingTransition(2130772000, 2130772001);
                break;

            // Negative codes and codes above 7 all land here, e.g. 9 or -1 both give slot 7; no
            // numbered case produces 7.
            default:
                RealLikesActivity.selectedSlot = 7;
                activity.startActivity(new Intent(activity, LikesHashtagActivity.class));
                activity.overridePendingTransition(2130772000, 2130772001);
                break;
        }
    }
}
