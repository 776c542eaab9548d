/*
 * Handles taps on BioActivity's bio rows. Depending on the integer given at construction, it
 * either copies one label's text to the clipboard or sends one label's text through the system
 * share chooser. Each instance is bound to one activity and one action code, so every button needs
 * its own listener, and onClick reads the label's current text at click time instead of caching
 * it. Copy branches do nothing when the label is empty, while share branches send whatever text is
 * present, even an empty string. Codes 1, 12, 23, 27, 28 and the default copy bioLabel1 to
 * bioLabel6, and the other codes from 0 to 26 share bioLabel7 to bioLabel30 in ascending order.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.BioActivity;

public final class BioActionListener implements View.OnClickListener {
    /**
     * Action code that picks both the label and the operation for onClick. It is fixed for the
     * listener's life, and any value outside the listed cases, including negatives and numbers
     * above 28, lands in the default branch and copies bioLabel6.
     */
    public final int action;

    /**
     * Stores the action code and the owning activity without checking either, so an unknown code
     * is not rejected here but is handled by the switch's default branch.
     */
    public BioActionListener(BioActivity bioActivity, int id) {
        this.action = id;
        this.activity = bioActivity;
    }

    /**
     * Activity whose label fields, clipboardManager and startActivity every branch dereferences on
     * each click, so those fields must already be set by the time the first click arrives.
     */
    public final BioActivity activity;

    @Override
    public final void onClick(View v) {
        // The action code is not the label number. For example, action 12 copies bioLabel2, action
        // 13 shares bioLabel18 and action 27 copies bioLabel4. Every branch returns, so no case
        // falls through into the next.
        switch (this.action) {
            case 0: {
                // Share branch for bioLabel7. The text is read once into a local, and the share
                // intent is then built around it.
                String bio = this.activity.bioLabel7.getText().toString();
                // The same four arguments (SEND action, plain-text type, subject key and fixed
                // subject) are passed to IntentFactory.create in every share branch. Changing the
                // subject or type means editing all twenty-four copies here and the one in
                // BioCopyListener.
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                // The label text travels as EXTRA_TEXT, so a receiving app gets the bio as the
                // message body, with the fixed subject alongside.
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                // Wrapping the intent in createChooser makes the system show an app picker on
                // every share instead of reusing a default handler. The chooser title is the shown
                // string.
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 1:
                // Copy branch for bioLabel1. The empty-string check means an empty label leaves
                // the clipboard untouched and shows no toast.
                if (!this.activity.bioLabel1.getText().toString().equals("")) {
                    // setPrimaryClip replaces whatever the clipboard held before. The label's text
                    // is read a second time here rather than reusing the value from the check.
                    this.activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", this.activity.bioLabel1.getText().toString()));
                    // The short toast confirms the copy and only appears after a non-empty clip
                    // has been set.
                    Toast.makeText(this.activity, "Bio copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Empty label, so return with no feedback at all.
                return;
            case 2: {
                // Share branch for bioLabel8, built exactly like case 0.
                String bio = this.activity.bioLabel8.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 3: {
                // Share branch for bioLabel9. From this case on, action codes 3 to 11 map to
                // bioLabel9 to bioLabel17, with each label number being the code plus six.
                String bio = this.activity.bioLabel9.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 4: {
                // Shares bioLabel10, using the same intent and chooser steps as case 0.
                String bio = this.activity.bioLabel10.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 5: {
                // Shares bioLabel11.
                String bio = this.activity.bioLabel11.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 6: {
                // Shares bioLabel12.
                String bio = this.activity.bioLabel12.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 7: {
                // Shares bioLabel13.
                String bio = this.activity.bioLabel13.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 8: {
                // Shares bioLabel14.
                String bio = this.activity.bioLabel14.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 9: {
                // Shares bioLabel15.
                String bio = this.activity.bioLabel15.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 10: {
                // Shares bioLabel16.
                String bio = this.activity.bioLabel16.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 11: {
                // Shares bioLabel17. This is the last code in the run where the label number is
                // the code plus six.
                String bio = this.activity.bioLabel17.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 12:
                // Copy branch for bioLabel2. Code 12 breaks the share run, so the share codes that
                // follow are shifted: code 13 shares bioLabel18, and the label number becomes the
                // code plus five.
                if (!this.activity.bioLabel2.getText().toString().equals("")) {
                    this.activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", this.activity.bioLabel2.getText().toString()));
                    Toast.makeText(this.activity, "Bio copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 13: {
                // Shares bioLabel18. Codes 13 to 22 map to bioLabel18 to bioLabel27.
                String bio = this.activity.bioLabel18.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 14: {
                // Shares bioLabel19.
                String bio = this.activity.bioLabel19.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 15: {
                // Shares bioLabel20.
                String bio = this.activity.bioLabel20.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 16: {
                // Shares bioLabel21.
                String bio = this.activity.bioLabel21.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 17: {
                // Shares bioLabel22.
                String bio = this.activity.bioLabel22.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 18: {
                // Shares bioLabel23.
                String bio = this.activity.bioLabel23.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 19: {
                // Shares bioLabel24.
                String bio = this.activity.bioLabel24.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 20: {
                // Shares bioLabel25.
                String bio = this.activity.bioLabel25.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 21: {
                // Shares bioLabel26.
                String bio = this.activity.bioLabel26.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 22: {
                // Shares bioLabel27, the last share in the run of codes 13 to 22.
                String bio = this.activity.bioLabel27.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 23:
                // Copy branch for bioLabel3. It again interrupts the share codes, so code 24
                // shares bioLabel28 and the label number is now the code plus four.
                if (!this.activity.bioLabel3.getText().toString().equals("")) {
                    this.activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", this.activity.bioLabel3.getText().toString()));
                    Toast.makeText(this.activity, "Bio copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 24: {
                // Shares bioLabel28. Codes 24 to 26 map to bioLabel28 to bioLabel30.
                String bio = this.activity.bioLabel28.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 25: {
                // Shares bioLabel29.
                String bio = this.activity.bioLabel29.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 26: {
                // Shares bioLabel30, the highest-numbered label this listener touches.
                String bio = this.activity.bioLabel30.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
            case 27:
                // Copy branch for bioLabel4, with the same empty check and toast as case 1.
                if (!this.activity.bioLabel4.getText().toString().equals("")) {
                    this.activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", this.activity.bioLabel4.getText().toString()));
                    Toast.makeText(this.activity, "Bio copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 28:
                // Copy branch for bioLabel5.
                if (!this.activity.bioLabel5.getText().toString().equals("")) {
                    this.activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", this.activity.bioLabel5.getText().toString()));
                    Toast.makeText(this.activity, "Bio copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                // Catches every code not listed above and copies bioLabel6. A mistyped action code
                // therefore copies this label instead of failing.
                if (!this.activity.bioLabel6.getText().toString().equals("")) {
                    this.activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", this.activity.bioLabel6.getText().toString()));
                    Toast.makeText(this.activity, "Bio copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
