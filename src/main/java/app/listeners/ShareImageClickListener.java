package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import verifyaccount.simulator.moonlight.Activity.VerifyShareActivity;

public final class ShareImageClickListener implements View.OnClickListener {
    public final int index;

    public final VerifyShareActivity activity;

    /**
     * The image to send, passed as EXTRA_STREAM in every branch.
     */
    public final Uri uri;

    public ShareImageClickListener(VerifyShareActivity activity, Uri uri, int index) {
        this.index = index;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        VerifyShareActivity activity = this.activity;
        Uri uri = this.uri;
        switch (i) {
            case 0:
                // Declared before the branch so that both failure paths, launch failure and no
                // network, share the single show() below. A successful launch breaks out before
                // reaching it.
                Toast instagramToast;
                if (activity.isNetworkAvailable()) {
                    Intent instagramIntent = new Intent();
                    instagramIntent.setAction(Intent.ACTION_SEND);
                    instagramIntent.setPackage("com.instagram.android");
                    instagramIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    instagramIntent.setType("image/*");
                    try {
                        // If no activity in the target package handles the intent, startActivity
                        // throws ActivityNotFoundException. The catch then shows a not-installed
                        // toast instead.
                        activity.startActivity(instagramIntent);
                        break;
                    } catch (Exception e) {
                        instagramToast = Toast.makeText(activity, "Instagram doesn't installed..", Toast.LENGTH_SHORT);
                    }
                } else {
                    // Unlike the launch-failure toast, this one uses the application context and
                    // is centred.
                    instagramToast = Toast.makeText(activity.getApplicationContext(), "Internet Not Available..", Toast.LENGTH_SHORT);
                    instagramToast.setGravity(Gravity.CENTER, 0, 0);
                }
                instagramToast.show();
                break;
            case 1:
                Toast facebookToast;
                if (activity.isNetworkAvailable()) {
                    Intent facebookIntent = new Intent();
                    facebookIntent.setAction(Intent.ACTION_SEND);
                    facebookIntent.setPackage("com.facebook.katana");
                    facebookIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    facebookIntent.setType("image/*");
                    try {
                        activity.startActivity(facebookIntent);
                        break;
                    } catch (Exception e) {
                        facebookToast = Toast.makeText(activity, "Facebook doesn't installed..", Toast.LENGTH_SHORT);
                    }
                } else {
                    facebookToast = Toast.makeText(activity.getApplicationContext(), "Internet Not Available..", Toast.LENGTH_SHORT);
                    facebookToast.setGravity(Gravity.CENTER, 0, 0);
                }
                facebookToast.show();
                break;
            default:
                Toast whatsappToast;
                if (activity.isNetworkAvailable()) {
                    Intent whatsappIntent = new Intent();
                    whatsappIntent.setAction(Intent.ACTION_SEND);
                    whatsappIntent.setPackage("com.whatsapp");
                    // WhatsApp also receives text: the app name from a string resource, plus a
                    // store listing address built from getPackageName().
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Install Application : " + activity.getResources().getString(2131951969) + "\n https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    whatsappIntent.setType("image/*");
                    // Also flags write permission on the Uri for the receiver. The other two
                    // branches add no grant flag.
                    whatsappIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    try {
                        activity.startActivity(whatsappIntent);
                        break;
                    } catch (Exception e) {
                        whatsappToast = Toast.makeText(activity, "Whatsapp doesn't installed..", Toast.LENGTH_SHORT);
                    }
                } else {
                    whatsappToast = Toast.makeText(activity.getApplicationContext(), "Internet Not Available..", Toast.LENGTH_SHORT);
                    whatsappToast.setGravity(Gravity.CENTER, 0, 0);
                }
                whatsappToast.show();
                break;
        }
    }
}
