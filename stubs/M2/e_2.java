// Stand-in for the Mobile Ads banner size (not served): a fixed size and an adaptive size for a width.
package M2;

import android.content.Context;

public final class e_2 {

    public static final e_2 j = new e_2();

    /** Adaptive banner size for the width in dp. */
    public static e_2 a(Context context, int widthDp) {
        return new e_2();
    }
}
