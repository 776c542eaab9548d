/*
 * Ad load callback that keeps its AppOpenManager in a final field set once at construction.
 */
package callbacks;

import verifyaccount.simulator.moonlight.Helper.AppOpenManager;

/**
 * Load callback for the app-open ad of an AppOpenManager. No load ever succeeds with the ad
 * stand-ins, so it is never called back.
 */
public final class AppOpenAdLoader {
    public final AppOpenManager manager;

    public AppOpenAdLoader(AppOpenManager manager) {
        this.manager = manager;
    }
}
