/*
 * Handles a consent error callback by sending the splash activity on to get-started, without
 * looking at the error.
 */
package app.listeners;

import verifyaccount.simulator.moonlight.Activity.SplashActivity;

public final class ConsentErrorListener implements n4.c_2 {
    public final SplashActivity activity;


    public ConsentErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(T2.f0_2 error) {
        activity.openGetStarted();
    }
}
