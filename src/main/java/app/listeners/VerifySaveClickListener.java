/*
 * Handles two controls on the save screen. Index 0 goes back through onBackPressed. Any other
 * index calls ActivityNavigator.onActionClick and then saveCapturedImage.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import navigation.ActivityNavigator;
import verifyaccount.simulator.moonlight.Activity.VerifySaveActivity;

public final class VerifySaveClickListener implements View.OnClickListener {
    public final int index;

    public final VerifySaveActivity activity;

    public VerifySaveClickListener(VerifySaveActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        VerifySaveActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // onActionClick sits inside the try as well. An exception from it skips the save,
                // and any exception prints its trace and shows the same problem toast.
                try {
                    ActivityNavigator.onActionClick(activity);
                    activity.saveCapturedImage();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, " problem with saving image", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
