/*
 * Handles the two buttons of a dialog shown over GetStartedActivity. Action 0 opens the app's
 * store listing when a network connection is present, or shows a centered toast when none is, and
 * then closes the dialog. Any other code closes the dialog and finishes the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import verifyaccount.simulator.moonlight.Activity.GetStartedActivity;

public final class GetStartedDialogListener implements View.OnClickListener {
    public final int action;

    public GetStartedDialogListener(GetStartedActivity getStartedActivity, Dialog dialog, int id) {
        this.action = id;
        this.activity = getStartedActivity;
        this.dialog = dialog;
    }

    public final Dialog dialog;
    public final GetStartedActivity activity;

    @Override
    public final void onClick(View v) {
        if (this.action != 0) {
            // The dialog is dismissed before the activity finishes, so it is not left attached to
            // a finishing activity.
            this.dialog.dismiss();
            this.activity.finish();
            return;
        }
        Context context = this.activity;
        // getActiveNetworkInfo returns null when there is no default network. The check treats
        // that case and a network that is neither connected nor connecting the same way.
        NetworkInfo ni = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (ni == null || !ni.isConnectedOrConnecting()) {
            Toast toast = Toast.makeText(context.getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            // The listing URL is built from getPackageName, so it always points at the installed
            // package's own id.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // Runs after either branch, so the dialog closes whether or not the store page opened.
        this.dialog.dismiss();
    }
}
