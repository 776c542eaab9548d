// Stands for an outlined notification-channel setter; the channel is used as it comes.
package W2;

import android.app.NotificationChannel;

public final class O_2 {
    private O_2() {
    }

    public static void q(NotificationChannel channel) {
    }
}
