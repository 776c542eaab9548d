/*
 * Ad load callback whose kind fixes both the target's type and the reaction: kind 0 sends a
 * SplashActivity on to get-started, and any other kind updates an AdManager. For the AdManager,
 * failure clears the stored ad and sets the static loadState to 1; success stores the ad and sets
 * it to 0.
 */
package app.listeners;

import app.buffer.AdManager;
import verifyaccount.simulator.moonlight.Activity.SplashActivity;

public final class SplashAdCallback extends O2.a_2 {
    public final int kind;
    public final Object target;

    public SplashAdCallback(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public void b(M2.i_2 error) {
        switch (this.kind) {
            case 0:
                SplashActivity splash = (SplashActivity) target;
                splash.openGetStarted();
                break;
            default:
                ((AdManager) target).loadedAd = null;
                AdManager.loadState = 1;
        }
    }

    @Override
    public void c(Object ad) {
        int index = this.kind;
        Y2.a_2 presenter = (Y2.a_2) ad;
        switch (index) {
            case 0:
                SplashActivity splash = (SplashActivity) target;
                splash.openGetStarted();

                // Navigation starts first, then presenter.b is called with the splash activity.
                presenter.b(splash);
                return;
            default:
                AdManager.loadState = 0;
                ((AdManager) target).loadedAd = presenter;
        }
    }
}
