/*
 * Drives a two-step dialog chain for FollowersHashtagActivity. Action 0 dismisses the
 * copy-confirmation dialog and opens a second, non-cancelable dialog. Its text starts this class
 * again with action 1 bound to the new dialog, while its icon only dismisses it. Any nonzero
 * action opens the app's page through a market Uri and always closes its own dialog afterwards.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.DialogDismissListener;
import widgets.CustomDialog;
import verifyaccount.simulator.moonlight.Activity.FollowersHashtagActivity;

public final class HashtagDialogListener implements View.OnClickListener {
    public final int action;

    public HashtagDialogListener(FollowersHashtagActivity followersHashtagActivity, CustomDialog dialogHandle, int id) {
        this.action = id;
        this.activity = followersHashtagActivity;
        this.dialog = dialogHandle;
    }

    public final CustomDialog dialog;
    public final FollowersHashtagActivity activity;

    @Override
    public final void onClick(View v) {
        if (this.action == 0) {
            // The first dialog is closed before the second is built, so only one of them is on
            // screen at a time.
            this.dialog.dismiss();
            CustomDialog rateDialog = new CustomDialog(this.activity, 2132017455);
            rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rateDialog.setContentView(2131558602);
            rateDialog.setCancelable(false);
            TextView rateText = (TextView) rateDialog.findViewById(2131362568);
            ImageView iconImage = (ImageView) rateDialog.findViewById(2131362569);
            // The new listener holds rateDialog rather than the first dialog, so its finally block
            // closes the dialog that is actually showing.
            rateText.setOnClickListener(new HashtagDialogListener(this.activity, rateDialog, 1));
            // The icon's click is handled by DialogDismissListener, which is bound to the same
            // rateDialog.
            iconImage.setOnClickListener(new DialogDismissListener(rateDialog, 1));
            rateDialog.show();
        } else {
            try {
                // If no app can handle the market scheme, startActivity throws
                // ActivityNotFoundException. That exception is caught below and turned into a long
                // toast.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName())));
            } catch (Exception e) {
                Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            } finally {
                // The finally block dismisses the dialog whether the launch succeeded or threw.
                this.dialog.dismiss();
            }
        }
    }
}
