// Stand-in for the Play Billing client (not served): a closed client (state a = 3, never ready);
// it runs no request (f returns null), reports nothing and never calls the purchases listener.
package n1;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class a_2 {

    /** Holder of the purchases-updated listener (o). */
    public static final class Listeners {
        public Object o;
    }

    public int a = 3;
    public String b = "";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Listeners d = new Listeners();
    public final Context e;
    public ServiceConnection h;
    public boolean i, k, l, m, n, o, p, u;
    public Object t;

    public a_2(Z2.i_2 unused, Context context, f_2 listener) {
        this.e = context;
        this.d.o = listener;
    }

    /** isReady. */
    public boolean a() {
        return false;
    }

    public Handler b() {
        return c;
    }

    /** Reports a result: nothing is reported. */
    public void c(c_2 result) {
    }

    /** The result of a client that is not connected. */
    public c_2 d() {
        return m_2.j;
    }

    /** Runs a request: none runs, so callers take their failed branch. */
    public Future f(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return null;
    }

    /** Logs a failure event: dropped. */
    public void g(E3.F0_2 event) {
    }

    /** Logs an event: dropped. */
    public void h(E3.F0_2 event) {
    }
}
