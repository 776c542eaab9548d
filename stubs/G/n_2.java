// Stands for NotificationCompat.BigTextStyle; o holds the big text.
package G;

import androidx.core.app.NotificationCompat;

public class n_2 extends NotificationCompat.BigTextStyle {
    public CharSequence o;

    public n_2(int unused) {
    }
}
