/*
 * Handles taps on the bio screen with one listener class shared by many buttons, each instance
 * told by its constructor id which action to run. Copy actions read a bio label's text, put it on
 * the clipboard and show a short toast. Share actions send a label's text through the system
 * chooser, and one id goes back. Every branch reads fields of the BioActivity it was built with,
 * so that activity's labels and clipboard manager must be set before any tap arrives.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.BioActivity;

public final class BioClickListener implements View.OnClickListener {
    /**
     * Fixed per instance and picks the branch in onClick. Ids 0–19 copy bioLabel8–bioLabel27
     * (label = id + 8), 20 goes back, 21–23 copy bioLabel28–bioLabel30 (id + 7), 24–27 share
     * bioLabel1–bioLabel4 (id − 23), and any other value shares bioLabel5.
     */
    public final int actionId;
    /**
     * The owning screen, whose labels and clipboard manager every branch reads. It is held for as
     * long as this listener is.
     */
    public final BioActivity activity;

    /**
     * The activity comes first and the id second. An id outside 0–27 does not fail; it lands in
     * the default share branch.
     */
    public BioClickListener(BioActivity bioActivity, int i) {
        this.actionId = i;
        this.activity = bioActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in return, so there is no fall-through, and changing one case cannot leak
        // into the next.
        switch (this.actionId) {
            case 0:
                BioActivity bioActivity = this.activity;
                // getText() returns a CharSequence, and toString() takes a snapshot, so later
                // edits to the label do not change what is copied.
                String charSequence = bioActivity.bioLabel8.getText().toString();
                // An empty label is a no-op: there is no clipboard write and no toast, so the user
                // gets no feedback. Whitespace-only text is not empty and is copied.
                if (charSequence.equals("")) {
                    return;
                }
                // setPrimaryClip replaces whatever was on the clipboard. "text" is only the clip's
                // label, not its content.
                bioActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence));
                // Reached only after the empty check passes, with the activity as the toast's
                // context.
                Toast.makeText(bioActivity, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // Same copy pattern as case 0, shifted by one label: id 1 gives 1 + 8 = bioLabel9.
            case 1:
                BioActivity bioActivity2 = this.activity;
                String charSequence2 = bioActivity2.bioLabel9.getText().toString();
                if (charSequence2.equals("")) {
                    return;
                }
                bioActivity2.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence2));
                Toast.makeText(bioActivity2, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                BioActivity bioActivity3 = this.activity;
                String charSequence3 = bioActivity3.bioLabel10.getText().toString();
                if (charSequence3.equals("")) {
                    return;
                }
                bioActivity3.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence3));
                Toast.makeText(bioActivity3, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // Ids 2 and 3 follow the same rule and map to bioLabel10 and bioLabel11.
            case 3:
                BioActivity bioActivity4 = this.activity;
                String charSequence4 = bioActivity4.bioLabel11.getText().toString();
                if (charSequence4.equals("")) {
                    return;
                }
                bioActivity4.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence4));
                Toast.makeText(bioActivity4, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                BioActivity bioActivity5 = this.activity;
                String charSequence5 = bioActivity5.bioLabel12.getText().toString();
                if (charSequence5.equals("")) {
                    return;
                }
                bioActivity5.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence5));
                Toast.makeText(bioActivity5, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                BioActivity bioActivity6 = this.activity;
                String charSequence6 = bioActivity6.bioLabel13.getText().toString();
                if (charSequence6.equals("")) {
                    return;
                }
                bioActivity6.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence6));
                Toast.makeText(bioActivity6, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            case 6:
                BioActivity bioActivity7 = this.activity;
                String charSequence7 = bioActivity7.bioLabel14.getText().toString();
                if (charSequence7.equals("")) {
                    return;
                }
                bioActivity7.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence7));
                Toast.makeText(bioActivity7, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                BioActivity bioActivity8 = this.activity;
                String charSequence8 = bioActivity8.bioLabel15.getText().toString();
                if (charSequence8.equals("")) {
                    return;
                }
                bioActivity8.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence8));
                Toast.makeText(bioActivity8, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // Worked mapping: id 8 plus the offset 8 gives bioLabel16.
            case 8:
                BioActivity bioActivity9 = this.activity;
                String charSequence9 = bioActivity9.bioLabel16.getText().toString();
                if (charSequence9.equals("")) {
                    return;
                }
                bioActivity9.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence9));
                Toast.makeText(bioActivity9, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            case 9:
                BioActivity bioActivity10 = this.activity;
                String charSequence10 = bioActivity10.bioLabel17.getText().toString();
                if (charSequence10.equals("")) {
                    return;
                }
                bioActivity10.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence10));
                Toast.makeText(bioActivity10, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 10 gives bioLabel18.
            case 10:
                BioActivity bioActivity11 = this.activity;
                String charSequence11 = bioActivity11.bioLabel18.getText().toString();
                if (charSequence11.equals("")) {
                    return;
                }
                bioActivity11.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence11));
                Toast.makeText(bioActivity11, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            case 11:
                BioActivity bioActivity12 = this.activity;
                String charSequence12 = bioActivity12.bioLabel19.getText().toString();
                if (charSequence12.equals("")) {
                    return;
                }
                bioActivity12.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence12));
                Toast.makeText(bioActivity12, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 12 gives bioLabel20.
            case 12:
                BioActivity bioActivity13 = this.activity;
                String charSequence13 = bioActivity13.bioLabel20.getText().toString();
                if (charSequence13.equals("")) {
                    return;
                }
                bioActivity13.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence13));
                Toast.makeText(bioActivity13, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            case 13:
                BioActivity bioActivity14 = this.activity;
                String charSequence14 = bioActivity14.bioLabel21.getText().toString();
                if (charSequence14.equals("")) {
                    return;
                }
                bioActivity14.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence14));
                Toast.makeText(bioActivity14, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            case 14:
                BioActivity bioActivity15 = this.activity;
                String charSequence15 = bioActivity15.bioLabel22.getText().toString();
                if (charSequence15.equals("")) {
                    return;
                }
                bioActivity15.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence15));
                Toast.makeText(bioActivity15, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 15 gives bioLabel23.
            case 15:
                BioActivity bioActivity16 = this.activity;
                String charSequence16 = bioActivity16.bioLabel23.getText().toString();
                if (charSequence16.equals("")) {
                    return;
                }
                bioActivity16.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence16));
                Toast.makeText(bioActivity16, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            case 16:
                BioActivity bioActivity17 = this.activity;
                String charSequence17 = bioActivity17.bioLabel24.getText().toString();
                if (charSequence17.equals("")) {
                    return;
                }
                bioActivity17.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence17));
                Toast.makeText(bioActivity17, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 17 gives bioLabel25.
            case 17:
                BioActivity bioActivity18 = this.activity;
                String charSequence18 = bioActivity18.bioLabel25.getText().toString();
                if (charSequence18.equals("")) {
                    return;
                }
                bioActivity18.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence18));
                Toast.makeText(bioActivity18, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            case 18:
                BioActivity bioActivity19 = this.activity;
                String charSequence19 = bioActivity19.bioLabel26.getText().toString();
                if (charSequence19.equals("")) {
                    return;
                }
                bioActivity19.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence19));
                Toast.makeText(bioActivity19, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // Last of the contiguous copy run: id 19 gives bioLabel27, and the offset changes
            // after the back case.
            case 19:
                BioActivity bioActivity20 = this.activity;
                String charSequence20 = bioActivity20.bioLabel27.getText().toString();
                if (charSequence20.equals("")) {
                    return;
                }
                bioActivity20.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence20));
                Toast.makeText(bioActivity20, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // The back action sits in the middle of the id range, so the label offset drops by one
            // after it: ids 21–23 use id + 7.
            case 20:
                // Delegates to the activity's own back handling, so any override of onBackPressed
                // there applies to this tap too.
                this.activity.onBackPressed();
                return;
            // Id 21 gives 21 + 7 = bioLabel28.
            case 21:
                BioActivity bioActivity21 = this.activity;
                String charSequence21 = bioActivity21.bioLabel28.getText().toString();
                if (charSequence21.equals("")) {
                    return;
                }
                bioActivity21.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence21));
                Toast.makeText(bioActivity21, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 22 gives bioLabel29.
            case 22:
                BioActivity bioActivity22 = this.activity;
                String charSequence22 = bioActivity22.bioLabel29.getText().toString();
                if (charSequence22.equals("")) {
                    return;
                }
                bioActivity22.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence22));
                Toast.makeText(bioActivity22, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // Id 23 gives bioLabel30, the highest label any case reads.
            case 23:
                BioActivity bioActivity23 = this.activity;
                String charSequence23 = bioActivity23.bioLabel30.getText().toString();
                if (charSequence23.equals("")) {
                    return;
                }
                bioActivity23.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", charSequence23));
                Toast.makeText(bioActivity23, "Bio copied", Toast.LENGTH_SHORT).show();
                return;
            // Share branch: unlike the copy branches it has no empty check, so an empty label
            // still opens the chooser with empty text.
            case 24:
                BioActivity bioActivity24 = this.activity;
                String charSequence24 = bioActivity24.bioLabel1.getText().toString();
                // Built from the send action, the plain-text MIME type and a subject extra pair.
                // The label text is added as the text extra on the next line.
                Intent intent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", charSequence24);
                // createChooser wraps the intent so the system asks for a target app on every tap
                // instead of using a saved default. The activity starts it, not the view.
                bioActivity24.startActivity(Intent.createChooser(intent, "Share text via"));
                return;
            // Id 25 gives bioLabel2, because share ids map as id − 23.
            case 25:
                BioActivity bioActivity25 = this.activity;
                String charSequence25 = bioActivity25.bioLabel2.getText().toString();
                // Each share branch builds a fresh intent, so no intent is reused between taps.
                Intent intent2 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent2.putExtra("android.intent.extra.TEXT", charSequence25);
                bioActivity25.startActivity(Intent.createChooser(intent2, "Share text via"));
                return;
            // Id 26 gives bioLabel3. The share branches differ only in which label's text they
            // send.
            case 26:
                BioActivity bioActivity26 = this.activity;
                String charSequence26 = bioActivity26.bioLabel3.getText().toString();
                Intent intent3 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent3.putExtra("android.intent.extra.TEXT", charSequence26);
                bioActivity26.startActivity(Intent.createChooser(intent3, "Share text via"));
                return;
            // Id 27 gives bioLabel4 by the same id − 23 rule.
            case 27:
                BioActivity bioActivity27 = this.activity;
                String charSequence27 = bioActivity27.bioLabel4.getText().toString();
                Intent intent4 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent4.putExtra("android.intent.extra.TEXT", charSequence27);
                bioActivity27.startActivity(Intent.createChooser(intent4, "Share text via"));
                return;
            // Catches id 28 (bioLabel5 by the id − 23 rule) and also every other unmatched id,
            // whether negative or larger.
            default:
                BioActivity bioActivity28 = this.activity;
                // The text is read at tap time, so it reflects whatever the label shows at that
                // moment.
                String charSequence28 = bioActivity28.bioLabel5.getText().toString();
                Intent intent5 = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                intent5.putExtra("android.intent.extra.TEXT", charSequence28);
                bioActivity28.startActivity(Intent.createChooser(intent5, "Share text via"));
                return;
        }
    }
}
