/*
 * Handles an alarm broadcast by posting one notification whose text is picked at random from the
 * stored notification list. It loads the selected categories as JSON from the "savedCategory"
 * preferences and seeds them with "0" when none are saved. It keeps the entries of
 * LocalStorage.getNotificationList whose title is among those categories, then shuffles them and
 * picks one. The chosen body becomes the notification text, and its subtitle goes into the launch
 * intent for SplashActivity, wrapped in a PendingIntent keyed by the alarm's request code.
 */
package verifyaccount.simulator.moonlight.Helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import verifyaccount.simulator.moonlight.Activity.SplashActivity;
import verifyaccount.simulator.moonlight.R;

import util.NotificationChannelFactory;

import app.content.UserProfile;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Instance fields; when no entry matches they keep their empty strings and the notification is
     * posted with blank text.
     */
    public String title = "";
    public String message = "";

    @Override
    public final void onReceive(Context context, Intent intent) {

        Intent service = new Intent(".AlarmReceiver");
        // A missing extra gives 0, which then serves as the PendingIntent request code.
        int requestCode = intent.getIntExtra("requestCode", 0);
        service.setClass(context, AlarmReceiver.class);
        context.startService(service);

        // ---------------------------Getting Values From Local Storage

        ArrayList<String> categories = new Gson().fromJson(
                context.getSharedPreferences("savedCategory", Context.MODE_PRIVATE).getString("savedCategory", null),
                new LocalStorage.StringListToken().getType());  // saved category list

        // getting random notification text



        ArrayList<UserProfile> tempDataList = new ArrayList<>();
        // A null result (no JSON saved) or an empty list is replaced by ["0"] and written back, so
        // the next alarm reads a non-empty list.
        if (categories == null || categories.size() < 1) {
            categories = new ArrayList<>();
            categories.add("0");  // by default auto set

            SharedPreferences.Editor editor = context.getSharedPreferences("savedCategory", Context.MODE_PRIVATE).edit();   // set in local storage
            editor.putString("savedCategory", new Gson().toJson(categories));
            editor.apply();
        }

        ArrayList<UserProfile> allDataList = LocalStorage.getNotificationList(context);        // saved notification list
        // An entry's title field is compared with the category strings; with ["0"], only entries
        // titled "0" pass.
        for (UserProfile map : allDataList) {
            if (categories.contains(map.title)) {
                tempDataList.add(map);
            }
        }
        Collections.shuffle(tempDataList);
        // With no matching entry there is nothing to pick, and the empty title below stays.
        int selectedValue = tempDataList.isEmpty() ? -1 : new Random().nextInt(tempDataList.size());


        UserProfile randomObject = selectedValue < 0 ? null : tempDataList.get(selectedValue);
        if (randomObject != null) {
            title = randomObject.body;
            message = randomObject.subtitle;
        }


        // Building Notification
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // intent triggered, you can add other intent for other actions
        Intent intent1 = new Intent(context, SplashActivity.class);  // this is your android launcher activity here
        intent1.putExtra("NotificationMessage", message);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        intent1.setAction(Intent.ACTION_MAIN);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Android 12 and later reject PendingIntents without a mutability flag; the request code
        // keeps alarms with different codes from sharing one PendingIntent.
        PendingIntent pIntent = PendingIntent.getActivity(context, requestCode, intent1, PendingIntent.FLAG_IMMUTABLE);
        NotificationChannel channel = NotificationChannelFactory.createChannel();
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
        // This id has to equal the id of the channel created above; on Android 8 and later, a
        // notification naming an unknown channel is not shown.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel_id");  // "channel_id" is your notification channel
        mBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
        mBuilder.setContentText(title);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(title);
        mBuilder.setStyle(bigText);
        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        mBuilder.setSmallIcon(R.drawable.notification_icon);
        // The first value is a delay: wait 1 s, vibrate 1 s, wait 1 s, vibrate 1 s, wait 1 s.
        mBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        mBuilder.setContentIntent(pIntent);
        mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        mBuilder.setAutoCancel(true);
        if (notificationManager != null) {
            // A time-based id, truncated to int, gives each alarm its own notification instead of
            // replacing the previous one.
            notificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
        }

    }
}
