package n0;

import android.content.Context;

/**
 * Start-up install step for split class files; the app builds as one, so there is nothing to do.
 */
public final class a_2 {

    public static void d(Context context) {
    }
}
