/*
 * Implements Animation.AnimationListener with empty callbacks, so it can be attached wherever a
 * listener is required but nothing should happen at start, repeat or end.
 */
package app.listeners;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
