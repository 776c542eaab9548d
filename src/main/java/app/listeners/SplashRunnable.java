/*
 * Wraps a splash activity as a Runnable whose mode, fixed at construction, decides in run whether
 * it navigates onward, so one class serves both kinds of posted task.
 */
package app.listeners;

import verifyaccount.simulator.moonlight.Activity.SplashActivity;

public final class SplashRunnable implements Runnable {
    public final int mode;

    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 0 does nothing. Every other mode opens get-started.
     */
    public void run() {
        switch (this.mode) {
            case 0:  {
                return;
            }
            default:
                this.activity.openGetStarted();
        }
    }
}
