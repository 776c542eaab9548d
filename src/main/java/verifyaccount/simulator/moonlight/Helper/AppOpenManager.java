/*
 * Tracks the foreground activity and decides, each time the whole process comes to the foreground,
 * whether to show the held ad object or load a new one. The constructor registers for per-activity
 * callbacks, which keep currentActivity up to date, and for process lifecycle events, which call
 * onStart. loadAd creates an AppOpenAdLoader for this manager and runs AppOpenDelayedAction code 5
 * after 2.5 s, unless it holds an ad younger than four hours.
 */
package verifyaccount.simulator.moonlight.Helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import config.AdConfig;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Date;

import tasks.AppOpenDelayedAction;

import callbacks.OpenAdContentCallback;

import app.net.Y5;

import callbacks.AppOpenAdLoader;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String TAG = "AppOpenManager";
    public final Myapplication application;
    public Y5 appOpenAd = null;
    public Activity currentActivity;

    public AppOpenAdLoader adLoader;
    /**
     * Static, so the flag is shared by every instance.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;

    /** Constructor. */
    public AppOpenManager(Myapplication application)
    {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad. */
    public final void loadAd()
    {
        // Do not load ad if there is an unused ad loaded less than four hours ago.
        if (appOpenAd != null && new Date().getTime() - loadTime < 14400000L)
            return;

        // Loading starts 2.5 s later through AppOpenDelayedAction code 5; the new loader is handed
        // this manager.
        adLoader = new AppOpenAdLoader(this);
        new Handler().postDelayed(new AppOpenDelayedAction(this, 5), 2500L);
    }


    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart()
    {
        // 14400000 ms is 4 h (4 × 60 × 60 × 1000); an ad that is older, absent or already showing
        // goes to the else branch.
        if (!isShowingAd && appOpenAd != null && new Date().getTime() - loadTime < 14400000L) {

            Log.d(TAG, "Will show ad.");

            OpenAdContentCallback fullScreenContentCallback =
                    new OpenAdContentCallback(this);
            // With adStatus 1, the callback is placed in appOpenAd.b.m before appOpenAd.b is
            // called with currentActivity.
            if (AdConfig.adStatus == 1) {
                appOpenAd.b.m = fullScreenContentCallback;
                appOpenAd.b(currentActivity);
            } else {
                // Both reload paths null appOpenAd first, so loadAd's freshness check cannot
                // return early and a new load is always scheduled.
                appOpenAd = null;
                isShowingAd = false;
                loadAd();
            }
        }
        else {
            Log.d(TAG, "Can not show ad.");
            appOpenAd = null;
            isShowingAd = false;
            loadAd();
        }
        Log.d(TAG , "onStart" );
    }


    @Override
    public final void onActivityCreated(@NonNull Activity activity,
                                  @Nullable Bundle savedInstanceState){
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity){
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity){
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity){
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity){
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle){
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity){
        // Any activity's destruction clears the field, which then stays null until the next
        // activity starts or resumes.
        currentActivity = null;
    }

}
