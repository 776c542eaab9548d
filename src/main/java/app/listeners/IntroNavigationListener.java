/*
 * Routes the intro screen's two buttons: index 0 goes back, and any other index opens the edit
 * screen with a scale animation.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import navigation.ActivityNavigator;
import verifyaccount.simulator.moonlight.R;
import verifyaccount.simulator.moonlight.Activity.VerifyEditActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyIntroActivity;

public final class IntroNavigationListener implements View.OnClickListener
{
    public final VerifyIntroActivity activity;

    public final int index;

    public IntroNavigationListener(VerifyIntroActivity activity1, int index1)
    {
        index = index1;
        activity = activity1;

    }

    @Override
    public void onClick(View view)
    {
        switch (index) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                VerifyIntroActivity thisActivity = activity;

                ActivityNavigator.prepare(thisActivity);

                Intent homeIntent = new Intent(thisActivity, VerifyEditActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if an edit screen already exists in the task, the
                // activities above it are finished instead of piling a new edit screen on top.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                thisActivity.startActivity(homeIntent);
                // overridePendingTransition must follow startActivity directly so the scale
                // animations replace the default transition.
                thisActivity.overridePendingTransition(R.anim.scale_up, R.anim.scale_down);
                break;
        }
    }
}
