/*
 * Handles clicks on the popular hashtag screen. Each button gets its own instance, carrying an int
 * that picks one of thirteen hashtag text views and whether to copy or share its text. Copy
 * actions put the text on the clipboard under the label "text" and show a short toast; when the
 * text is empty they do nothing. Share actions place the text in a SEND intent and open the system
 * chooser. Action 19 goes back. The text views and the clipboard manager are read from the
 * activity's fields, so those must be set before any click arrives.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifyPopularHashtagActivity;

public final class PopularHashtagClickListener
implements View.OnClickListener {
    /**
     * Value to effect: 0–5 copy texts 8–13 (action plus 8). 6–18 share texts 1–13 (action minus 5,
     * so 12 shares text 7). 19 goes back. 20–25 copy texts 1–6 (action minus 19). Any other value
     * copies text 7.
     */
    public final int action;
    public final VerifyPopularHashtagActivity activity;

    public PopularHashtagClickListener(VerifyPopularHashtagActivity activity, int n) {
        this.action = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The default label only catches values outside 0–25, for example 26 or -1. It copies
        // hashtagText7, which fills the gap between the two copy runs.
        switch (this.action) {
            default: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText7.getText().toString();
                // An empty text stops here: the clipboard keeps its old clip and no toast appears.
                if (hashtag.equals("")) return;
                // setPrimaryClip replaces the clipboard's previous contents. The label "text" is
                // the same for every copy action.
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 25 is the last copy action of its run: 25 minus 19 copies text 6.
            case 25: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText6.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 24 copies text 5.
            case 24: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText5.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 23 copies text 4.
            case 23: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText4.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 22 copies text 3.
            case 22: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText3.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 21 copies text 2.
            case 21: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText2.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 20 starts the run of copy actions and copies text 1.
            case 20: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText1.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 19 sits between the share run and the copy run, and it only goes back.
            case 19: {
                this.activity.onBackPressed();
                return;
            }
            // Action 18 is the last share action: 18 minus 5 shares text 13.
            case 18: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText13.getText().toString();
                // IntentFactory.create is given the SEND action, the plain-text type, and a fixed
                // subject under the subject extra key. The hashtag is then added as the text
                // extra. Share actions have no empty check, so an empty text is still offered to
                // the chooser.
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                // createChooser makes the system show its app picker on every share, even if the
                // user has a default app for the action.
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 17 shares text 12.
            case 17: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText12.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 16 shares text 11.
            case 16: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText11.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 15 shares text 10.
            case 15: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText10.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 14 shares text 9.
            case 14: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText9.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 13 shares text 8, the same view that action 0 copies.
            case 13: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText8.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 12 shares text 7, the same view the default branch copies.
            case 12: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText7.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 11 shares text 6.
            case 11: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText6.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 10 shares text 5.
            case 10: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText5.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 9 shares text 4.
            case 9: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText4.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 8 shares text 3.
            case 8: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText3.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 7 shares text 2.
            case 7: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText2.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Action 6 starts the share run and shares text 1.
            case 6: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText1.getText().toString();
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", hashtag);
                hashtagActivity.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            }
            // Actions 5 down to 1 copy texts 13 down to 9. Adding 8 to the action gives the text
            // number, so 5 copies text 13.
            case 5: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText13.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 4 copies text 12.
            case 4: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText12.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 3 copies text 11.
            case 3: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText11.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 2 copies text 10.
            case 2: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
                String hashtag = hashtagActivity.hashtagText10.getText().toString();
                if (hashtag.equals("")) return;
                hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
                Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 1 copies text 9.
            case 1: {
                VerifyPopularHashtagActivity hashtagActivity = this.activity;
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
        VerifyPopularHashtagActivity hashtagActivity = this.activity;
        String hashtag = hashtagActivity.hashtagText8.getText().toString();
        if (hashtag.equals("")) return;
        hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag));
        Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
    }
}
