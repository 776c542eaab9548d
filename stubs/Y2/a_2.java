// Stand-in for the Mobile Ads interstitial ad (not served): no ad ever loads.
package Y2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {

    /** Load: reports failure to the callback, posted on the main looper. */
    public static void a(Context context, String adUnitId, M2.d_2 request, final O2.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(new M2.i_2());
            }
        });
    }

    /** Show: nothing to show. */
    public void b(Activity activity) {
    }
}
