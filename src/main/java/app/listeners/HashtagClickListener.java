/*
 * Handles taps on the hashtag screen, each instance running the one action its constructor id
 * selects. Copy branches put a hashtag label's text on the clipboard and confirm with a toast.
 * Share branches send a label's text through the system chooser, and one id goes back. Ids 0–4
 * copy hashtagText8–12, 5–16 share hashtagText1–12, 17 goes back, 18–23 copy hashtagText1–6, and
 * everything else copies hashtagText7.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifyTravelsHashtagActivity;

public final class HashtagClickListener implements View.OnClickListener {
    /**
     * Chosen once per instance. The copy offsets are id + 8 for ids 0–4 and id − 17 for ids 18 and
     * up, and the share offset is id − 4.
     */
    public final int actionId;
    /**
     * The owning screen. Its label views and clipboard manager must be initialized before any tap,
     * because every branch except the back one dereferences them.
     */
    public final VerifyTravelsHashtagActivity activity;

    /**
     * An id above 23 or below 0 does not fail; it falls to the default branch and copies
     * hashtagText7.
     */
    public HashtagClickListener(VerifyTravelsHashtagActivity verifyTravelsHashtagActivity, int i) {
        this.actionId = i;
        this.activity = verifyTravelsHashtagActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity = this.activity;
                // Text is read when tapped, so the copy gets what the label shows now. toString()
                // takes a snapshot of the CharSequence.
                String charSequence = verifyTravelsHashtagActivity.hashtagText8.getText().toString();
                // Empty text returns without touching the clipboard or showing a toast. A single
                // space is not empty and is copied.
                if (charSequence.equals("")) {
                    return;
                }
                // Replaces the current clipboard content. "text" is only the clip label.
                verifyTravelsHashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence));
                // Shown only after a copy has actually been made, using the activity as the
                // context.
                Toast.makeText(verifyTravelsHashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 1 gives 1 + 8 = hashtagText9.
            case 1:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity2 = this.activity;
                String charSequence2 = verifyTravelsHashtagActivity2.hashtagText9.getText().toString();
                if (charSequence2.equals("")) {
                    return;
                }
                verifyTravelsHashtagActivity2.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence2));
                Toast.makeText(verifyTravelsHashtagActivity2, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 2 gives hashtagText10.
            case 2:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity3 = this.activity;
                String charSequence3 = verifyTravelsHashtagActivity3.hashtagText10.getText().toString();
                if (charSequence3.equals("")) {
                    return;
                }
                verifyTravelsHashtagActivity3.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence3));
                Toast.makeText(verifyTravelsHashtagActivity3, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 3 gives hashtagText11.
            case 3:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity4 = this.activity;
                String charSequence4 = verifyTravelsHashtagActivity4.hashtagText11.getText().toString();
                if (charSequence4.equals("")) {
                    return;
                }
                verifyTravelsHashtagActivity4.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence4));
                Toast.makeText(verifyTravelsHashtagActivity4, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 4 gives hashtagText12, the end of this copy run; id 5 switches to sharing.
            case 4:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity5 = this.activity;
                String charSequence5 = verifyTravelsHashtagActivity5.hashtagText12.getText().toString();
                if (charSequence5.equals("")) {
                    return;
                }
                verifyTravelsHashtagActivity5.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence5));
                Toast.makeText(verifyTravelsHashtagActivity5, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            // Share branches have no empty check, so an empty label still opens the chooser with
            // no text to send.
            case 5:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity6 = this.activity;
                String charSequence6 = verifyTravelsHashtagActivity6.hashtagText1.getText().toString();
                // Built from the send action, the plain-text MIME type and a subject extra pair.
                // The hashtag text is added next as the text extra.
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", charSequence6);
                // The chooser makes the system ask for a target app on each tap, and the activity
                // launches it.
                verifyTravelsHashtagActivity6.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            // Id 6 gives 6 − 4 = hashtagText2.
            case 6:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity7 = this.activity;
                String charSequence7 = verifyTravelsHashtagActivity7.hashtagText2.getText().toString();
                Intent intent2 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent2.putExtra("android.intent.extra.TEXT", charSequence7);
                verifyTravelsHashtagActivity7.startActivity(Intent.createChooser(intent2, "Share text via"));
                return;
            case 7:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity8 = this.activity;
                String charSequence8 = verifyTravelsHashtagActivity8.hashtagText3.getText().toString();
                Intent intent3 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent3.putExtra("android.intent.extra.TEXT", charSequence8);
                verifyTravelsHashtagActivity8.startActivity(Intent.createChooser(intent3, "Share text via"));
                return;
            // Id 8 gives hashtagText4.
            case 8:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity9 = this.activity;
                String charSequence9 = verifyTravelsHashtagActivity9.hashtagText4.getText().toString();
                Intent intent4 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent4.putExtra("android.intent.extra.TEXT", charSequence9);
                verifyTravelsHashtagActivity9.startActivity(Intent.createChooser(intent4, "Share text via"));
                return;
            case 9:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity10 = this.activity;
                String charSequence10 = verifyTravelsHashtagActivity10.hashtagText5.getText().toString();
                Intent intent5 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent5.putExtra("android.intent.extra.TEXT", charSequence10);
                verifyTravelsHashtagActivity10.startActivity(Intent.createChooser(intent5, "Share text via"));
                return;
            // Id 10 gives hashtagText6.
            case 10:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity11 = this.activity;
                String charSequence11 = verifyTravelsHashtagActivity11.hashtagText6.getText().toString();
                Intent intent6 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent6.putExtra("android.intent.extra.TEXT", charSequence11);
                verifyTravelsHashtagActivity11.startActivity(Intent.createChooser(intent6, "Share text via"));
                return;
            case 11:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity12 = this.activity;
                String charSequence12 = verifyTravelsHashtagActivity12.hashtagText7.getText().toString();
                Intent intent7 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent7.putExtra("android.intent.extra.TEXT", charSequence12);
                verifyTravelsHashtagActivity12.startActivity(Intent.createChooser(intent7, "Share text via"));
                return;
            // From here the shares reach the labels that copy ids 0–4 use: id 12 shares
            // hashtagText8, while id 0 copies it.
            case 12:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity13 = this.activity;
                String charSequence13 = verifyTravelsHashtagActivity13.hashtagText8.getText().toString();
                Intent intent8 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent8.putExtra("android.intent.extra.TEXT", charSequence13);
                verifyTravelsHashtagActivity13.startActivity(Intent.createChooser(intent8, "Share text via"));
                return;
            case 13:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity14 = this.activity;
                String charSequence14 = verifyTravelsHashtagActivity14.hashtagText9.getText().toString();
                Intent intent9 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent9.putExtra("android.intent.extra.TEXT", charSequence14);
                verifyTravelsHashtagActivity14.startActivity(Intent.createChooser(intent9, "Share text via"));
                return;
            // Id 14 gives hashtagText10.
            case 14:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity15 = this.activity;
                String charSequence15 = verifyTravelsHashtagActivity15.hashtagText10.getText().toString();
                Intent intent10 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent10.putExtra("android.intent.extra.TEXT", charSequence15);
                verifyTravelsHashtagActivity15.startActivity(Intent.createChooser(intent10, "Share text via"));
                return;
            case 15:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity16 = this.activity;
                String charSequence16 = verifyTravelsHashtagActivity16.hashtagText11.getText().toString();
                Intent intent11 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent11.putExtra("android.intent.extra.TEXT", charSequence16);
                verifyTravelsHashtagActivity16.startActivity(Intent.createChooser(intent11, "Share text via"));
                return;
            // Id 16 gives hashtagText12, the last share id.
            case 16:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity17 = this.activity;
                String charSequence17 = verifyTravelsHashtagActivity17.hashtagText12.getText().toString();
                Intent intent12 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent12.putExtra("android.intent.extra.TEXT", charSequence17);
                verifyTravelsHashtagActivity17.startActivity(Intent.createChooser(intent12, "Share text via"));
                return;
            // The back action splits the id range; the copy offset that follows is id − 17.
            case 17:
                // Routes through the activity's back handling, so any override there also applies
                // to this button.
                this.activity.onBackPressed();
                return;
            // The copy run restarts at the first label: 18 − 17 gives hashtagText1.
            case 18:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity18 = this.activity;
                String charSequence18 = verifyTravelsHashtagActivity18.hashtagText1.getText().toString();
                if (charSequence18.equals("")) {
                    return;
                }
                verifyTravelsHashtagActivity18.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence18));
                Toast.makeText(verifyTravelsHashtagActivity18, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            case 19:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity19 = this.activity;
                String charSequence19 = verifyTravelsHashtagActivity19.hashtagText2.getText().toString();
                if (charSequence19.equals("")) {
                    return;
                }
                verifyTravelsHashtagActivity19.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence19));
                Toast.makeText(verifyTravelsHashtagActivity19, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 20 gives hashtagText3.
            case 20:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity20 = this.activity;
                String charSequence20 = verifyTravelsHashtagActivity20.hashtagText3.getText().toString();
                if (charSequence20.equals("")) {
                    return;
                }
                verifyTravelsHashtagActivity20.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence20));
                Toast.makeText(verifyTravelsHashtagActivity20, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            case 21:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity21 = this.activity;
                String charSequence21 = verifyTravelsHashtagActivity21.hashtagText4.getText().toString();
                if (charSequence21.equals("")) {
                    return;
                }
                verifyTravelsHashtagActivity21.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence21));
                Toast.makeText(verifyTravelsHashtagActivity21, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 22 gives hashtagText5.
            case 22:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity22 = this.activity;
                String charSequence22 = verifyTravelsHashtagActivity22.hashtagText5.getText().toString();
                if (charSequence22.equals("")) {
                    return;
                }
                verifyTravelsHashtagActivity22.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence22));
                Toast.makeText(verifyTravelsHashtagActivity22, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 23 gives hashtagText6.
            case 23:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity23 = this.activity;
                String charSequence23 = verifyTravelsHashtagActivity23.hashtagText6.getText().toString();
                if (charSequence23.equals("")) {
                    return;
                }
                verifyTravelsHashtagActivity23.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence23));
                Toast.makeText(verifyTravelsHashtagActivity23, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
            // Covers id 24 (24 − 17 gives hashtagText7) and any other unmatched id.
            default:
                VerifyTravelsHashtagActivity verifyTravelsHashtagActivity24 = this.activity;
                String charSequence24 = verifyTravelsHashtagActivity24.hashtagText7.getText().toString();
                if (charSequence24.equals("")) {
                    return;
                }
                verifyTravelsHashtagActivity24.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence24));
                // The toast text is the same for every copy branch, so it does not say which
                // hashtag was copied.
                Toast.makeText(verifyTravelsHashtagActivity24, "Hashtag copied", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
