// Stand-in for the Mobile Ads base banner view (not served): an empty view that never loads.
package M2;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e_2 adSize) {
    }

    /** Load: nothing loads, the view stays empty. */
    public void a(d_2 request) {
    }
}
