/*
 * Each call returns a new default-importance channel; the method itself never registers it with
 * NotificationManager.
 */
package util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The reminder channel; its id "channel_id" is the one the reminder notifications name.
 */
public final class NotificationChannelFactory {

    public static NotificationChannel createChannel() {
        return new NotificationChannel("channel_id", "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
