/*
 * Handles clicks on the settings screen, one action code per instance: close, open the favorites
 * or reminder screen, open the store listing, share a text, or open the privacy or terms page. The
 * store and web cases hand a VIEW intent to the system rather than opening a screen of this app.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import verifyaccount.simulator.moonlight.Activity.AffirmationFavoriteActivity;
import verifyaccount.simulator.moonlight.Activity.ReminderActivity;
import verifyaccount.simulator.moonlight.Activity.SettingActivity;

public final class SettingActionListener implements View.OnClickListener {
    private final int action;
    private final SettingActivity activity;


    public SettingActionListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;

            case 1:

                Intent intent = new Intent(activity, AffirmationFavoriteActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772000, 2130772001);
                break;

            case 2:

                // Setting the class after construction targets ReminderActivity just as the
                // constructor form in case 1 targets its screen.
                Intent reminderIntent = new Intent();
                reminderIntent.setClass(activity, ReminderActivity.class);
                activity.startActivity(reminderIntent);
                activity.overridePendingTransition(2130772000, 2130772001);
                break;

            case 3:

                // The listing URL is built from this app's package name, so it follows the
                // application id.
                Uri uri3 = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(new Intent("android.intent.action.VIEW", uri3));
                break;

            case 4:
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", activity.getResources().getString(2131952514));
                intent2.setType("text/plain");
                // The chooser is shown only when some activity can handle a plain-text SEND;
                // otherwise the click does nothing.
                if (intent2.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(intent2, activity.getApplicationContext().getResources().getString(2131951969)));
                }
                break;

            case 5:
                Uri uri = Uri.parse("https://policies.example/privacy");
                Intent intent3 = new Intent("android.intent.action.VIEW", uri);
                activity.startActivity(intent3);
                break;

            // Any code other than 0 to 5, negative ones included, opens the terms page.
            default:
                Uri uri2 = Uri.parse("https://policies.example/terms");
                Intent intent4 = new Intent("android.intent.action.VIEW", uri2);
                activity.startActivity(intent4);
                break;
        }
    }
}
