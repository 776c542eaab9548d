/*
 * Full-screen content callback bound to one AppOpenManager, stored in a final field at
 * construction.
 */
package callbacks;

import verifyaccount.simulator.moonlight.Helper.AppOpenManager;

/**
 * Full-screen content callback for an app-open ad shown by an AppOpenManager. No ad is ever shown
 * with the ad stand-ins, so it is never called back.
 */
public final class OpenAdContentCallback {
    public final AppOpenManager manager;

    public OpenAdContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }
}
