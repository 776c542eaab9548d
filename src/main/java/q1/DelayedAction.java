package q1;

/**
 * A delayed step of the app-open ad (code 6 after the app starts, code 5 after a load request).
 * The ad SDK is a stand-in that never loads, so neither step has work to do.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int code;

    public DelayedAction(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
    }
}
