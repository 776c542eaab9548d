// Stands for NotificationCompat.Builder with its obfuscated fields; a() builds the real notification.
package G;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class o_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int i;
    public int o;
    public final Notification q = new Notification();

    public o_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void e(n_2 style) {
        setStyle(style.bigText(style.o));
    }

    public void c() {
        setAutoCancel(true);
    }

    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setPriority(i);
        setSmallIcon(q.icon);
        setVibrate(q.vibrate);
        setDefaults(q.defaults);
        return build();
    }
}
