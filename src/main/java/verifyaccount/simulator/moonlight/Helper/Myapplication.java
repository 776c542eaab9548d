/*
 * Sets up the process at start: MultiDex is installed in attachBaseContext and again in onCreate,
 * a PremiumChecker is created with code 21, MobileAds.a receives this application and an
 * AdsInitListener, and AppOpenDelayedAction code 6 runs 2.5 s later.
 */
package verifyaccount.simulator.moonlight.Helper;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;

import tasks.AppOpenDelayedAction;

import app.net.PremiumChecker;

import callbacks.AdsInitListener;

public class Myapplication extends Application {

    public static final int  defaultFlag = 0;
    public PremiumChecker adInitializer;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    // Initializing all details

    @Override
    public final void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        adInitializer =new PremiumChecker(this, 21);
        MobileAds.a(this,new AdsInitListener());

        new Handler().postDelayed(new AppOpenDelayedAction(this, 6), 2500L);  // 2500 for 2.5 second
    }


}
