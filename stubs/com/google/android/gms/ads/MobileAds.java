// Stand-in for the Mobile Ads SDK entry point (not served): initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    /** Initialise: a no-op; the listener is never called. */
    public static void a(Context context, Object listener) {
    }
}
