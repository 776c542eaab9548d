/*
 * Keeps at most one loaded interstitial. initialize starts a load whose callback fills loadedAd
 * and the static loadState, and show uses the ad up.
 */
package app.buffer;

import android.app.Activity;

import app.listeners.SplashAdCallback;

/**
 * Loads one interstitial when the home screen starts and shows it when another screen asks.
 * SplashAdCallback (kind 1) stores the loaded ad and loadState (0 loaded, 1 failed).
 */
public class AdManager {
    public static int loadState;
    public int adsConst;
    public Y2.a_2 loadedAd;

    public void initialize(Activity activity) {
        Y2.a_2.a(activity, "ca-app-pub-0000000000000000/0000000000", new M2.d_2(new i1.c_2(9)), new SplashAdCallback(this, 1));
    }

    /** Shows the loaded interstitial once; does nothing while none is loaded. */
    public void show(Activity activity) {
        if (loadedAd != null) {
            Y2.a_2 ad = loadedAd;
            // The field is cleared before showing, so a repeat call does nothing until a later
            // load fills it again.
            loadedAd = null;
            ad.b(activity);
        }
    }
}
