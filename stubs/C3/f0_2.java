// Stand-in for the UMP consent info update task (not served): with no consent server it reports
// failure to the failure listener, posted on the main looper.
package C3;

import android.app.Activity;

public final class f0_2 implements Runnable {

    public final n4.c_2 failure;

    public f0_2(c_2 component, Activity activity, n4.b_2 parameters, n4.d_2 success, n4.c_2 failure, int unused) {
        this.failure = failure;
    }

    @Override
    public void run() {
        J_2.a.post(new Runnable() {
            @Override
            public void run() {
                failure.b(new T2.f0_2());
            }
        });
    }
}
