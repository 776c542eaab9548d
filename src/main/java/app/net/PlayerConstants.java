package app.net;

import android.os.Build;

/**
 * Values shared by the player code: the platform API level and an empty byte array.
 */
public final class PlayerConstants {
    public static int apiLevel = Build.VERSION.SDK_INT;
    public static int sdkVersion = Build.VERSION.SDK_INT;
    public static byte[] defaultBytes = new byte[0];
}
