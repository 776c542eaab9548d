/*
 * Maps the buttons of the real-followers screen to categories: action 1 goes back, and every other
 * action stores a category number in the static RealFollowersActivity.selectedCategory and then
 * opens FollowersHashtagActivity with a custom transition. The category is passed through that
 * static field rather than the intent, so it must be written before startActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import verifyaccount.simulator.moonlight.Activity.FollowersHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.RealFollowersActivity;

public final class RealFollowersClickListener implements View.OnClickListener
{
    public final int action;
    public final RealFollowersActivity activity;

    public RealFollowersClickListener(RealFollowersActivity realFollowersActivity, int i)
    {
        this.action = i;
        this.activity = realFollowersActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        RealFollowersActivity realFollowersActivity = this.activity;
        // Action 0 stores 8, actions 2 to 7 store one less than the action (action 4 stores 3),
        // and any other value stores 7, so the categories run from 1 to 8 across nine buttons.
        switch (this.action)
        {
            case 0:
                // The new category is written before startActivity so that
                // FollowersHashtagActivity sees it when it reads the static field.
                RealFollowersActivity.selectedCategory = 8;
                realFollowersActivity.startActivity(new Intent(realFollowersActivity, FollowersHashtagActivity.class));
                // overridePendingTransition must follow startActivity directly to replace the
                // default animation for this transition.
                realFollowersActivity.overridePendingTransition(2130772000, 2130772001);
                return;
            case 1:
                realFollowersActivity.onBackPressed();
                return;
            case 2:
                RealFollowersActivity.selectedCategory = 1;
                realFollowersActivity.startActivity(new Intent(realFollowersActivity, FollowersHashtagActivity.class));
                realFollowersActivity.overridePendingTransition(2130772000, 2130772001);
                return;
            case 3:
                RealFollowersActivity.selectedCategory = 2;
                realFollowersActivity.startActivity(new Intent(realFollowersActivity, FollowersHashtagActivity.class));
                realFollowersActivity.overridePendingTransition(2130772000, 2130772001);
                return;
            case 4:
                RealFollowersActivity.selectedCategory = 3;
                realFollowersActivity.startActivity(new Intent(realFollowersActivity, FollowersHashtagActivity.class));
                realFollowersActivity.overridePendingTransition(2130772000, 2130772001);
                return;
            case 5:
                RealFollowersActivity.selectedCategory = 4;
                realFollowersActivity.startActivity(new Intent(realFollowersActivity, FollowersHashtagActivity.class));
                realFollowersActivity.overridePendingTransition(2130772000, 2130772001);
                return;
            case 6:
                RealFollowersActivity.selectedCategory = 5;
                realFollowersActivity.startActivity(new Intent(realFollowersActivity, FollowersHashtagActivity.class));
                realFollowersActivity.overridePendingTransition(2130772000, 2130772001);
                return;
            case 7:
                RealFollowersActivity.selectedCategory = 6;
                realFollowersActivity.startActivity(new Intent(realFollowersActivity, FollowersHashtagActivity.class));
                realFollowersActivity.overridePendingTransition(2130772000, 2130772001);
                return;
            // Besides action 8, this branch also catches any unexpected code, so an action outside
            // 0 to 8 silently opens category 7.
            default:
                RealFollowersActivity.selectedCategory = 7;
                realFollowersActivity.startActivity(new Intent(realFollowersActivity, FollowersHashtagActivity.class));
                realFollowersActivity.overridePendingTransition(2130772000, 2130772001);
                return;
        }
    }
}
