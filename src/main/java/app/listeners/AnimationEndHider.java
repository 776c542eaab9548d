/*
 * Hides the activity's favoriteAnimation view once its animator ends. Cancel, repeat and start
 * events are ignored.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;

import verifyaccount.simulator.moonlight.Activity.AffirmationActivity;

public final class AnimationEndHider implements Animator.AnimatorListener {
    public final AffirmationActivity activity;

    public AnimationEndHider(AffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Also runs after a cancel, since a cancelled Animator still calls onAnimationEnd. GONE
        // frees the view's layout space as well.
        this.activity.favoriteAnimation.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
