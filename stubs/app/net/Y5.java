// Stand-in for the Mobile Ads app-open ad (not served): never loaded, showing does nothing.
package app.net;

import android.app.Activity;

public final class Y5 {

    /** Holder of the full-screen content callback (m). */
    public static final class Holder {
        public Object m;
    }

    public final Holder b = new Holder();

    public void b(Activity activity) {
    }
}
