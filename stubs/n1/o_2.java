// Stand-in for a Play Billing timeout task (not served; never run).
package n1;

public final class o_2 implements Runnable {

    public o_2(a_2 client, int kind, Object listener) {
    }

    @Override
    public void run() {
    }
}
