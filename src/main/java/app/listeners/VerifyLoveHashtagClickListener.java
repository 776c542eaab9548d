/*
 * Turns taps on the love-hashtag screen into sharing, copying or going back, chosen by the integer
 * given when the listener is built. Six text labels on VerifyLoveHashtagActivity hold the hashtag
 * text. Each label has one action that sends its current text through the system share chooser and
 * one that copies it to the clipboard. Text is read from the label at click time, so the listener
 * holds no state of its own beyond the action code and the activity.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifyLoveHashtagActivity;

/**
 * One instance per button, with the action code deciding which label is used and whether it is
 * shared or copied.
 */
public final class VerifyLoveHashtagClickListener implements View.OnClickListener {
    /**
     * Action code: 0 to 4 share label2 to label6, 5 goes back, 6 to 11 copy label1 to label6, and
     * every other value shares label1.
     */
    public final int action;
    public final VerifyLoveHashtagActivity activity;

    /**
     * Stores both arguments as given; no range check is done, because the switch's default case
     * takes any unknown code.
     */
    public VerifyLoveHashtagClickListener(VerifyLoveHashtagActivity verifyLoveHashtagActivity, int i) {
        this.action = i;
        this.activity = verifyLoveHashtagActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity = this.activity;
                // The label is read when the tap happens, so text set on it after the listener was
                // made is what gets shared.
                String charSequence = verifyLoveHashtagActivity.label2.getText().toString();
                // IntentFactory receives the send action, the plain-text type, and the subject
                // extra with its value.
                Intent shareIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                // The label text is what the receiving app gets as the message body; an empty
                // label is still shared, unlike the copy cases.
                shareIntent.putExtra("android.intent.extra.TEXT", charSequence);
                // Wrapping the intent in a chooser shows the app picker with the title "Share text
                // via" on every share.
                verifyLoveHashtagActivity.startActivity(Intent.createChooser(shareIntent, "Share text via"));
                return;
            case 1:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity2 = this.activity;
                String charSequence2 = verifyLoveHashtagActivity2.label3.getText().toString();
                Intent shareIntent2 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                shareIntent2.putExtra("android.intent.extra.TEXT", charSequence2);
                verifyLoveHashtagActivity2.startActivity(Intent.createChooser(shareIntent2, "Share text via"));
                return;
            case 2:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity3 = this.activity;
                String charSequence3 = verifyLoveHashtagActivity3.label4.getText().toString();
                Intent shareIntent3 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                shareIntent3.putExtra("android.intent.extra.TEXT", charSequence3);
                verifyLoveHashtagActivity3.startActivity(Intent.createChooser(shareIntent3, "Share text via"));
                return;
            case 3:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity4 = this.activity;
                String charSequence4 = verifyLoveHashtagActivity4.label5.getText().toString();
                Intent shareIntent4 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                shareIntent4.putExtra("android.intent.extra.TEXT", charSequence4);
                verifyLoveHashtagActivity4.startActivity(Intent.createChooser(shareIntent4, "Share text via"));
                return;
            case 4:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity5 = this.activity;
                String charSequence5 = verifyLoveHashtagActivity5.label6.getText().toString();
                Intent shareIntent5 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                shareIntent5.putExtra("android.intent.extra.TEXT", charSequence5);
                verifyLoveHashtagActivity5.startActivity(Intent.createChooser(shareIntent5, "Share text via"));
                return;
            case 5:
                // Back press is delegated to the activity and its own back handling.
                this.activity.onBackPressed();
                return;
            case 6:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity6 = this.activity;
                String charSequence6 = verifyLoveHashtagActivity6.label1.getText().toString();
                // An empty label skips both the copy and the toast, so the clipboard keeps its
                // previous contents.
                if (!charSequence6.equals("")) {
                    // Uses the clipboardManager field already held by the activity rather than
                    // looking the service up here; the clip label is "text".
                    verifyLoveHashtagActivity6.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence6));
                    // Confirms the copy with a short toast at the default position.
                    Toast.makeText(verifyLoveHashtagActivity6, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 7:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity7 = this.activity;
                String charSequence7 = verifyLoveHashtagActivity7.label2.getText().toString();
                if (!charSequence7.equals("")) {
                    verifyLoveHashtagActivity7.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence7));
                    Toast.makeText(verifyLoveHashtagActivity7, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 8:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity8 = this.activity;
                String charSequence8 = verifyLoveHashtagActivity8.label3.getText().toString();
                if (!charSequence8.equals("")) {
                    verifyLoveHashtagActivity8.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence8));
                    Toast.makeText(verifyLoveHashtagActivity8, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 9:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity9 = this.activity;
                String charSequence9 = verifyLoveHashtagActivity9.label4.getText().toString();
                if (!charSequence9.equals("")) {
                    verifyLoveHashtagActivity9.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence9));
                    Toast.makeText(verifyLoveHashtagActivity9, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 10:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity10 = this.activity;
                String charSequence10 = verifyLoveHashtagActivity10.label5.getText().toString();
                if (!charSequence10.equals("")) {
                    verifyLoveHashtagActivity10.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence10));
                    Toast.makeText(verifyLoveHashtagActivity10, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 11:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity11 = this.activity;
                String charSequence11 = verifyLoveHashtagActivity11.label6.getText().toString();
                if (!charSequence11.equals("")) {
                    verifyLoveHashtagActivity11.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence11));
                    Toast.makeText(verifyLoveHashtagActivity11, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                VerifyLoveHashtagActivity verifyLoveHashtagActivity12 = this.activity;
                // Any code outside 0 to 11, negative numbers included, shares label1 with the same
                // share steps.
                String charSequence12 = verifyLoveHashtagActivity12.label1.getText().toString();
                Intent shareIntent6 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                shareIntent6.putExtra("android.intent.extra.TEXT", charSequence12);
                verifyLoveHashtagActivity12.startActivity(Intent.createChooser(shareIntent6, "Share text via"));
                return;
        }
    }
}
