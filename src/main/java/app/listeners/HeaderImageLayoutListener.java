/*
 * Sizes and fills a theme image once its dialog has been laid out, for either the affirmation
 * screen or the home screen. The int given at construction picks the screen. A value of 0 casts
 * the activity to AffirmationActivity, and any other value casts it to HomeActivity, so the
 * activity passed in must match or the cast throws. Both branches remove the listener on their
 * first call, so the work runs once per dialog.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;
import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.AffirmationActivity;
import verifyaccount.simulator.moonlight.Activity.HomeActivity;

public final class HeaderImageLayoutListener
implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int action;
    public final AppCompatActivity activity;
    /**
     * Gets the same layout params as the theme image, so the two views end up the same height.
     */
    public final ImageView imageView;

    public HeaderImageLayoutListener(AppCompatActivity activity, ImageView imageView, int n) {
        this.action = n;
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.action) {
            default: {
                HomeActivity homeActivity = (HomeActivity)this.activity;
                // The listener removes itself first because setting layout params below asks for a
                // new layout, and that would call it again.
                homeActivity.dialogView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        homeActivity.dialogView.getMeasuredHeight());
                homeActivity.avatarImage.setLayoutParams(params);
                this.imageView.setLayoutParams(params);
                // The theme's icon resource goes through IntentFactory.resize with 10 and 20
                // before Glide loads it into the avatar image. The image is made visible only
                // after that.
                IntentFactory.resize(10, 20, Glide.with(homeActivity.getApplicationContext()).load(homeActivity.themeInfo.iconResId)).into(homeActivity.avatarImage);
                homeActivity.avatarImage.setVisibility(View.VISIBLE);
                return;
            }
            case 0: 
        }
        // Only action 0 reaches this code, since the default branch returns.
        AffirmationActivity affirmationActivity = (AffirmationActivity)this.activity;
        affirmationActivity.dialogView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The height is the dialog's measured height, known only after layout; both views share
        // this one params object.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                affirmationActivity.dialogView.getMeasuredHeight());
        affirmationActivity.themeImage.setLayoutParams(params);
        this.imageView.setLayoutParams(params);
        // Same steps as the home branch, using the current theme's icon and the theme image that
        // the font dialog stored on the activity.
        IntentFactory.resize(10, 20, Glide.with(affirmationActivity.getApplicationContext()).load(affirmationActivity.currentTheme.iconResId)).into(affirmationActivity.themeImage);
        affirmationActivity.themeImage.setVisibility(View.VISIBLE);
    }
}
