/*
 * Waits until home's root layout has been laid out, then loads the picked theme's icon into
 * avatarImage. The load goes through Glide with the application context.
 */
package app.layout;

import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.HomeActivity;

/**
 * Runs once on the home screen's next layout after a theme pick: it shows the picked theme
 * (home.themeInfo) in the theme dialog's header image.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity home;
    public final int code;

    public LayoutReadyListener(HomeActivity home, int code) {
        this.home = home;
        this.code = code;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener is removed before the load, so it acts on one layout pass only. Left
        // registered, every later layout would start another load.
        home.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        IntentFactory.resize(10, 20, Glide.with(home.getApplicationContext()).load(home.themeInfo.iconResId)).into(home.avatarImage);
    }
}
