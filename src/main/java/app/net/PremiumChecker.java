/*
 * Wraps the "pref_ads" preferences file and one editor for it, both created only for kind 21.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags ("removemy_ads" and the first-launch notices) in one preferences file.
 * Kind 21 is the app's; any other kind (17, from the player code) opens nothing.
 */
public class PremiumChecker {
    public Object preferences;
    /** The editor of the same file; n is the same object under the name some callers use. */
    public Object editor, n;

    public PremiumChecker(Context context, int kind) {
        // For any other kind, preferences, editor and n stay null, so isPremium needs an instance
        // of kind 21.
        if (kind != 21) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        preferences = prefs;
        editor = n = prefs.edit();
    }

    /**
     * True while the remove-ads purchase has not been made (ads and the upsell show). Only a
     * completed purchase stores false.
     */
    public boolean isPremium() {
        // A missing key reads as true, so a fresh install counts as not purchased.
        return ((SharedPreferences) preferences).getBoolean("removemy_ads", true);
    }

    /**
     * Returns the same result as isPremium.
     */
    public boolean n() { return isPremium(); }
}
