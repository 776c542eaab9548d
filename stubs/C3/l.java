// Stand-in for the UMP consent form (not served; never loaded).
package C3;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class l {

    /** Holder of the activity showing the form. */
    public static final class Host {
        public Activity a;
    }

    public Application a;
    public final Host b = new Host();
    public Dialog f;
    public s_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<Object> j = new AtomicReference<>();
    public final AtomicReference<Object> k = new AtomicReference<>();
    public boolean l;

    /** Load, with success and failure listeners. */
    public void a(n4.d_2 success, n4.c_2 failure) {
    }
}
