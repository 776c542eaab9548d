/*
 * Writes HTTP-stack messages to the Android log under the tag "HttpLog".
 */
package app.net;

import android.util.Log;

import java.util.Locale;

/**
 * Log of the HTTP stack; debug lines are formatted with String.format.
 */
public final class HttpLog {
    public static boolean enabled;

    public static void warn(String message) {
        // The message is not formatted, so a % in it prints as written.
        Log.w("HttpLog", message);
    }

    public static void debug(String format, Object... args) {
        // Locale.US keeps formatted numbers independent of the device language.
        Log.d("HttpLog", String.format(Locale.US, format, args));
    }

    public static void error(String format, Object... args) {
        Log.e("HttpLog", String.format(Locale.US, format, args));
    }
}
