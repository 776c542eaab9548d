/*
 * A Runnable posted with a delay, whose code picks the step. Only code 6 does work: it casts
 * target to Myapplication and constructs an AppOpenManager. Any other code returns without effect.
 */
package tasks;

import verifyaccount.simulator.moonlight.Helper.AppOpenManager;
import verifyaccount.simulator.moonlight.Helper.Myapplication;

/**
 * A delayed step of the app-open ad: code 6, 2.5 s after the app starts, creates the
 * AppOpenManager; code 5, after a load request, would start the load with the manager's loader,
 * but the ad SDK is a stand-in with no app-open load, so that step has no work to do.
 */
public final class AppOpenDelayedAction implements Runnable {
    public final Object target;
    public final int code;

    public AppOpenDelayedAction(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 6) {
            // The cast throws ClassCastException when target is not a Myapplication.
            new AppOpenManager((Myapplication) target);
        }
    }
}
