/*
 * Routes GetStartedActivity's buttons. Action 0 opens HomeActivity, actions 1 and 2 open fixed web
 * pages through a VIEW intent after NavigationHelper.beforeNavigation, and any other code opens
 * PurchaseActivity. The in-app destinations also apply the same pair of transition animation
 * resources.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import navigation.NavigationHelper;
import verifyaccount.simulator.moonlight.Activity.GetStartedActivity;
import verifyaccount.simulator.moonlight.Activity.HomeActivity;
import verifyaccount.simulator.moonlight.Activity.PurchaseActivity;

public final class GetStartedClickListener implements View.OnClickListener {
    public final int action;

    public GetStartedClickListener(GetStartedActivity getStartedActivity, int id) {
        this.action = id;
        this.activity = getStartedActivity;
    }

    public final GetStartedActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // GetStartedActivity is not finished, so pressing back from HomeActivity returns
                // here.
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                this.activity.overridePendingTransition(2130772000, 2130772001);
                return;
            case 1: {
                Context context = this.activity;
                NavigationHelper.beforeNavigation(context);
                // The page opens in whatever app handles VIEW for this Uri. Uri.parse does not
                // validate the string.
                Uri uri = Uri.parse("https://app-docs.example/privacy-policy");
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 2: {
                Context context = this.activity;
                NavigationHelper.beforeNavigation(context);
                // Same flow as case 1, but for the terms page.
                Uri uri = Uri.parse("https://app-docs.example/terms");
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            default: {
                Intent intent = new Intent(this.activity, PurchaseActivity.class);
                // With CLEAR_TOP, if a PurchaseActivity is already in the task, the activities
                // above it are removed and that instance is reused instead of another copy being
                // stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(2130772000, 2130772001);
                return;
            }
        }
    }
}
