/*
 * Drives the rating prompt that follows a copy on the hashtag screen. Action 0 closes the copy
 * confirmation and opens a non-cancellable rating dialog whose text starts a new instance of this
 * listener with action 1 and whose image closes the dialog through DialogDismissListener; action
 * 1, or any other non-zero value, opens the app's store page.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import verifyaccount.simulator.moonlight.Activity.LikesHashtagActivity;

public final class RatePromptClickListener implements View.OnClickListener
{
    public final int action;
    public final LikesHashtagActivity activity;
    public final widgets.CustomDialog dialog;

    @Override
    public final void onClick(View view)
    {
        LikesHashtagActivity likesHashtagActivity = this.activity;
        widgets.CustomDialog shownDialog = this.dialog;
        // Each instance keeps the dialog it was built with, so action 0 dismisses the confirmation
        // while the action 1 instance dismisses the rating dialog it was created for.
        switch (action) {
            case 0 :

                shownDialog.dismiss();
                final widgets.CustomDialog dialog = new widgets.CustomDialog(likesHashtagActivity, 2132017455);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(2131558602);
                dialog.setCancelable(false);
                TextView textView = dialog.findViewById(2131362568);
                ImageView imageView = dialog.findViewById(2131362569);
                textView.setOnClickListener(new RatePromptClickListener(likesHashtagActivity, dialog, 1));
                imageView.setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                return;
            default:
                // startActivity throws when no app can handle the market: link, which shows the
                // toast instead; finally dismisses the dialog whether or not the store opened.
                try {
                    Uri uri = Uri.parse("market://details?id=" + likesHashtagActivity.getPackageName());
                    likesHashtagActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    Toast.makeText(likesHashtagActivity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                } finally {
                    shownDialog.dismiss();
                }
        }
    }

    public RatePromptClickListener(LikesHashtagActivity likesHashtagActivity, widgets.CustomDialog shownDialog, int i)
    {
        this.action = i;
        this.activity = likesHashtagActivity;
        this.dialog = shownDialog;
    }
}
