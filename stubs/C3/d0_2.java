// Stand-in for the UMP consent information (not served): a.b holds "consent_status", e is set
// under the lock d once an update was requested.
package C3;

import android.content.SharedPreferences;

public final class d0_2 {

    /** Store of the consent state. */
    public static final class Store {
        public SharedPreferences b;
    }

    public final Store a = new Store();
    public final c_2 b;
    public final Object d = new Object();
    public boolean e;

    public d0_2(c_2 component, SharedPreferences preferences) {
        this.b = component;
        this.a.b = preferences;
    }
}
