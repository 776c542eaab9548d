// Stand-in for a Play Billing request-timeout task (not served; never run).
package app.net;

public final class hy implements Runnable {

    public hy(n1.a_2 client, int kind, Object listener) {
    }

    @Override
    public void run() {
    }
}
