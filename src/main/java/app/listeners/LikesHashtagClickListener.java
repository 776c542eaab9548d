/*
 * Handles the three buttons of the hashtag text screen, picked by the action code given at
 * construction: 0 goes back, 1 copies the activity's message text to the clipboard and shows a
 * confirmation dialog, and any other value offers the text to other apps through a share chooser.
 * Copy and share both read messageText at click time and do nothing when it is empty.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.LikesHashtagActivity;

public final class LikesHashtagClickListener implements View.OnClickListener
{
    public final int action;
    public final LikesHashtagActivity activity;

    public LikesHashtagClickListener(LikesHashtagActivity likesHashtagActivity, int i)
    {
        this.action = i;
        this.activity = likesHashtagActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {

        // Any action other than 0 and 1 falls through to the share branch, so a new button needs
        // its own case placed before default.
        switch (this.action)
        {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                LikesHashtagActivity likesHashtagActivity = this.activity;
                String text = likesHashtagActivity.messageText.getText().toString();
                // An empty field skips both the clipboard write and the dialog, so the user gets
                // no feedback at all.
                if (!text.equals("")) {
                    ClipData clip = ClipData.newPlainText("text", text);
                    likesHashtagActivity.clipboardManager.setPrimaryClip(clip);
                    // The dialog cannot be cancelled by back or an outside tap, so its only exit
                    // is the button wired below, which uses RatePromptClickListener action 0 to
                    // dismiss it and open the rating prompt.
                    final widgets.CustomDialog dialog = new widgets.CustomDialog(likesHashtagActivity, 2132017455);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(2131558503);
                    dialog.setCancelable(false);
                    dialog.findViewById(2131361919).setOnClickListener(new RatePromptClickListener(likesHashtagActivity, dialog, 0));
                    dialog.show();
                }
                return;
            default:
                LikesHashtagActivity likesHashtagActivity2 = this.activity;
                String sharedText = likesHashtagActivity2.messageText.getText().toString();
                if (!sharedText.equals("")) {
                    Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                    // The text travels as the plain-text extra, and the chooser lets the user pick
                    // the target app each time.
                    intent.putExtra("android.intent.extra.TEXT", sharedText);
                    likesHashtagActivity2.startActivity(Intent.createChooser(intent, "Share text via"));
                }
                return;
        }

    }
}
