// Stand-in for the UMP consent form view (not served; never built).
package C3;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public final class s_2 extends View {

    public Handler m;
    public c_2 n;

    public s_2(Context context) {
        super(context);
    }

    public void a(String event, String data) {
    }
}
