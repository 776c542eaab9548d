// Stand-in for the ads SDK's logger (not served): writes to the Android log.
package logging;

import android.util.Log;

public final class SdkLog {

    public static void e(String message, Throwable error) {
        Log.e("SdkLog", message, error);
    }
}
