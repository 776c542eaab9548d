// Stand-in for the UMP consent SDK main-thread handler (not served).
package C3;

import android.os.Handler;
import android.os.Looper;

public final class J_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
