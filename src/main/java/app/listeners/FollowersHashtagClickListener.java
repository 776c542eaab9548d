/*
 * Handles FollowersHashtagActivity's buttons. Action 0 goes back, and action 1 copies titleText to
 * the clipboard and then opens a confirmation dialog. Any other code shares titleText through the
 * system chooser. Both copy and share do nothing when the text is empty. The confirmation dialog's
 * button hands off to HashtagDialogListener, which continues the dialog chain.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import widgets.CustomDialog;
import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.FollowersHashtagActivity;

public final class FollowersHashtagClickListener implements View.OnClickListener {
    public final int action;

    public FollowersHashtagClickListener(FollowersHashtagActivity followersHashtagActivity, int id) {
        this.action = id;
        this.activity = followersHashtagActivity;
    }

    public final FollowersHashtagActivity activity;

    @Override
    public final void onClick(View v) {
        if (this.action == 0) {
            this.activity.onBackPressed();
        } else if (this.action == 1) {
            String bio = this.activity.titleText.getText().toString();
            // An empty title means no clip and no dialog.
            if (!bio.equals("")) {
                this.activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", bio));
                // Built from a theme and layout resource. setCancelable(false) ignores back
                // presses and outside touches, so the dialog closes only through its button.
                CustomDialog dialog = new CustomDialog(this.activity, 2132017455);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(2131558503);
                dialog.setCancelable(false);
                // Action 0 of HashtagDialogListener dismisses this dialog and opens the follow-up
                // one, so the listener needs this dialog handle.
                dialog.findViewById(2131361919).setOnClickListener(new HashtagDialogListener(this.activity, dialog, 0));
                dialog.show();
            }
        } else {
            // Unlike the share branches in BioActionListener, this share is skipped when the text
            // is empty.
            if (!this.activity.titleText.getText().toString().equals("")) {
                String bio = this.activity.titleText.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
            }
        }
    }
}
