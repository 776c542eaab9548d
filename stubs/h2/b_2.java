// Stand-in for the Play Billing service connection (not served; never bound).
package h2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class b_2 implements ServiceConnection {

    public b_2(n1.a_2 client, a0.a_2 listener) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
