/*
 * Animator callbacks that swap a background image on one of four activity types, chosen by kind.
 * Kind 0 targets the share screen's overlayImage, 1 the caption screen's background, 2 the
 * reminder screen's fadeImage, and any other kind the settings screen's backgroundImage. At
 * animation start, the drawable resourceId is loaded with Glide, passed through
 * IntentFactory.resize with 10 and 10, and placed into that view. Only kind 0 acts at the end,
 * where it rebuilds smallCaptureLayout through populateShareCard.
 */
package app.listeners;

import android.animation.Animator;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.AffirmationShareActivity;
import verifyaccount.simulator.moonlight.Activity.CaptionActivity;
import verifyaccount.simulator.moonlight.Activity.ReminderActivity;
import verifyaccount.simulator.moonlight.Activity.SettingActivity;

public final class ImageLoadAnimationListener implements Animator.AnimatorListener {
    public final int kind;

    /**
     * Cast in the callbacks to the activity type that kind names. A host and kind that do not
     * match throw ClassCastException.
     */
    public final AppCompatActivity host;

    public final int resourceId;

    public ImageLoadAnimationListener(AppCompatActivity host, int resourceId, int kind) {
        this.kind = kind;
        this.host = host;
        this.resourceId = resourceId;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only kind 0 has end work, so it fills the share card after the animation finishes. Every
        // other kind returns without doing anything.
        int i = kind;
        switch (i) {
            case 0:
                AffirmationShareActivity shareActivity = (AffirmationShareActivity) this.host;
                shareActivity.populateShareCard(shareActivity.smallCaptureLayout, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = kind;
        AppCompatActivity host = this.host;
        switch (i) {
            case 0:
                AffirmationShareActivity shareActivity = (AffirmationShareActivity) host;
                // The drawable is resolved from the activity, but Glide is bound to the
                // application context. The load therefore follows the application's lifecycle, not
                // this activity's.
                IntentFactory.resize(10, 10, Glide.with(shareActivity.getApplicationContext()).load(shareActivity.getDrawable(this.resourceId))).into(shareActivity.overlayImage);
                break;
            case 1:
                CaptionActivity captionActivity = (CaptionActivity) host;
                IntentFactory.resize(10, 10, Glide.with(captionActivity.getApplicationContext()).load(captionActivity.getDrawable(this.resourceId))).into(captionActivity.background);
                break;
            case 2:
                ReminderActivity reminderActivity = (ReminderActivity) host;
                IntentFactory.resize(10, 10, Glide.with(reminderActivity.getApplicationContext()).load(reminderActivity.getDrawable(this.resourceId))).into(reminderActivity.fadeImage);
                break;
            default:
                SettingActivity settingActivity = (SettingActivity) host;
                IntentFactory.resize(10, 10, Glide.with(settingActivity.getApplicationContext()).load(settingActivity.getDrawable(this.resourceId))).into(settingActivity.backgroundImage);
                break;

        }
    }

}
