/*
 * Handles clicks on the photography hashtag screen. Each button gets its own instance, carrying an
 * int that picks one of eleven hashtag text views and what to do with its text. Copy actions put
 * the text on the clipboard under the label "text" and show a short toast; when the text is empty
 * they do nothing. Share actions put the text into a SEND intent and open the system chooser.
 * Action 15 goes back. The text views and the clipboard manager are fields of the activity, so
 * they must be set before any click arrives.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifyPhotographyHashtagActivity;

public final class PhotographyHashtagClickListener
implements View.OnClickListener {
    /**
     * Value to effect: 0–3 copy texts 8–11 (action plus 8). 4–14 share texts 1–11 (action minus 3,
     * so 10 shares text 7). 15 goes back. 16–21 copy texts 1–6 (action minus 15). Any other value
     * copies text 7.
     */
    public final int action;
    public final VerifyPhotographyHashtagActivity activity;

    public PhotographyHashtagClickListener(VerifyPhotographyHashtagActivity activity, int n) {
        this.action = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The default label only catches values outside 0–21, for example 22 or -1. It copies
        // hashtagText7.
        switch (this.action) {
            default: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText7.getText().toString();
                // An empty text leaves the clipboard unchanged and shows no toast.
                if (hashtag.equals("")) return;
                // setPrimaryClip replaces whatever the clipboard held before.
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 21 is the last copy action of its run: 21 minus 15 copies text 6.
            case 21: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText6.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 20 copies text 5.
            case 20: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText5.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 19 copies text 4.
            case 19: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText4.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 18 copies text 3.
            case 18: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText3.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 17 copies text 2.
            case 17: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText2.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 16 starts the run of copy actions and copies text 1.
            case 16: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText1.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 15 sits between the share run and the copy run, and it only goes back.
            case 15: {
                this.activity.onBackPressed();
                return;
            }
            // Action 14 is the last share action: 14 minus 3 shares text 11.
            case 14: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText11.getText().toString();
                // IntentFactory.create is given the SEND action, the plain-text type, and a fixed
                // subject under the subject extra key. The hashtag is added afterwards as the text
                // extra. Share actions have no empty check, so an empty text is still handed to
                // the chooser.
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                // createChooser makes the system show its app picker on every share instead of
                // going to a default app.
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 13 shares text 10.
            case 13: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText10.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 12 shares text 9.
            case 12: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText9.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 11 shares text 8.
            case 11: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText8.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 10 shares text 7, the same view the default branch copies.
            case 10: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText7.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 9 shares text 6.
            case 9: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText6.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 8 shares text 5.
            case 8: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText5.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 7 shares text 4.
            case 7: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText4.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 6 shares text 3.
            case 6: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText3.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 5 shares text 2.
            case 5: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText2.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 4 starts the share run and shares text 1.
            case 4: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText1.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Actions 3 down to 1 copy texts 11 down to 9. Adding 8 to the action gives the text
            // number, so 3 copies text 11.
            case 3: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText11.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 2 copies text 10.
            case 2: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText10.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 1 copies text 9.
            case 1: {
                VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText9.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 0 leaves the switch and runs the copy of text 8 below.
            case 0: 
        }
        // Only action 0 gets here, since every other branch returns. The steps match the copy
        // cases: skip when empty, otherwise replace the clip and show the toast.
        VerifyPhotographyHashtagActivity hashtagActivity = this.activity;
        String hashtag = hashtagActivity.hashtagText8.getText().toString();
        if (hashtag.equals("")) return;
        hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
        Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
    }
}
