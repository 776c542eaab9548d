// Stand-in for a UMP consent form task (not served; never run).
package C3;

public final class q_2 implements Runnable {

    public q_2(c_2 component, int kind) {
    }

    @Override
    public void run() {
    }
}
