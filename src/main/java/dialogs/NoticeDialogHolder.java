/*
 * Groups the host activity with a notice dialog, its view and a PremiumChecker. Only activity is
 * set by the constructor; the other fields stay null until they are assigned.
 */
package dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import app.net.PremiumChecker;
import widgets.CustomDialog;

/**
 * The parts of a one-time notice dialog: the dialog, its view and the flag store the close
 * button writes to.
 */
public class NoticeDialogHolder {
    public final Activity activity;
    public CustomDialog dialog;
    public View dialogView;
    public PremiumChecker premiumChecker;

    public NoticeDialogHolder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses the activity's inflater, so inflated views take on the activity's theme.
     */
    public LayoutInflater getLayoutInflater() {
        return activity.getLayoutInflater();
    }
}
