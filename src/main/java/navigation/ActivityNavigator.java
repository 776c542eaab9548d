/*
 * Groups empty static hooks that take a Context. Because none reads or changes any state, callers
 * may invoke them in any order, any number of times, with any context.
 */
package navigation;

import android.content.Context;

/**
 * Hooks the screens call around clicks and navigation. The app attaches nothing to them (no
 * click sound, no ad pacing), so they return at once and never throw.
 */
public final class ActivityNavigator {

    public static void beforeNavigate(Context context) {
    }

    public static void beforeNavigation(Context context) {
    }

    public static void prepare(Context context) {
    }

    public static void playClick(Context context) {
    }

    public static void trackClick(Context context) {
    }

    public static void refresh(Context context) {
    }

    public static void onActionClick(Context context) {
    }
}
