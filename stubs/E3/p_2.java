// Stand-in for the Play Billing logger and bundle reader (not served).
package E3;

import android.os.Bundle;
import android.util.Log;

public final class p_2 {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** Response code of a response bundle: always an error (6). */
    public static int a(String tag, Bundle bundle) {
        return 6;
    }

    /** Debug message of a response bundle. */
    public static String c(String tag, Bundle bundle) {
        return "";
    }
}
