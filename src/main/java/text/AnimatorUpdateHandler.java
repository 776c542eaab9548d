/*
 * Bridges a ValueAnimator to SecretTextView: every frame unboxes the animated Float and passes it
 * to applyAlpha.
 */
package text;

import android.animation.ValueAnimator;

import verifyaccount.simulator.moonlight.Helper.SecretTextView;

/**
 * Hands each frame of SecretTextView's reveal animator (0 to 2) to applyAlpha.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final SecretTextView textView;
    public final int kind;

    public AnimatorUpdateHandler(SecretTextView textView, int kind) {
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects a float animator; an animator that yields another type would throw
        // ClassCastException here.
        textView.applyAlpha((Float) animation.getAnimatedValue());
    }
}
