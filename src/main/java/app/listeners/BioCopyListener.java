/*
 * Handles two BioActivity buttons with the same building blocks as BioActionListener. Action 0
 * copies bioLabel7 to the clipboard and shows a toast, but only when the label is not empty. Any
 * other code shares bioLabel6 through the system chooser.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.BioActivity;

public final class BioCopyListener implements View.OnClickListener {
    /**
     * Only 0 selects the copy branch. Every other value, including negatives, shares.
     */
    public final int action;

    public BioCopyListener(BioActivity bioActivity, int id) {
        this.action = id;
        this.activity = bioActivity;
    }

    public final BioActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // An empty label skips both the clip and the toast.
                if (!this.activity.bioLabel7.getText().toString().equals("")) {
                    this.activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", this.activity.bioLabel7.getText().toString()));
                    Toast.makeText(this.activity, "Bio copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default: {
                // The share runs even when bioLabel6 is empty, because this branch has no empty
                // check.
                String bio = this.activity.bioLabel6.getText().toString();
                Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
                sharingIntent.putExtra("android.intent.extra.TEXT", bio);
                this.activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
                return;
            }
        }
    }
}
