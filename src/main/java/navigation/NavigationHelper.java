/*
 * A single empty static hook; calling it has no effect, whatever context is passed.
 */
package navigation;

import android.content.Context;

/**
 * Navigation hook of the get-started and verify screens; nothing is attached to it.
 */
public final class NavigationHelper {

    public static void beforeNavigation(Context context) {
    }
}
