// Stand-in for the Mobile Ads banner view (not served): an empty view.
package M2;

import android.content.Context;

public final class f_2 extends h {

    public f_2(Context context) {
        super(context);
    }
}
