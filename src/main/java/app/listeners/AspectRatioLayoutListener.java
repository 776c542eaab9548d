/*
 * Resizes a card once the view tree has laid it out, then asks the activity to fill it. Id 0 gives
 * the small card a 9:16 width derived from its height, and any other id squares the expanded card.
 * Each branch detaches the listener first, so it runs once per registration.
 */
package app.listeners;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import verifyaccount.simulator.moonlight.Activity.AffirmationShareActivity;

public final class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int actionId;
    public final AffirmationShareActivity activity;

    public AspectRatioLayoutListener(AffirmationShareActivity affirmationShareActivity, int i) {
        this.actionId = i;
        this.activity = affirmationShareActivity;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.actionId) {
            case 0:
                AffirmationShareActivity affirmationShareActivity = this.activity;
                // Removed before setLayoutParams, because that call requests another layout pass
                // that would otherwise re-enter this branch.
                affirmationShareActivity.smallCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = affirmationShareActivity.smallCard.getHeight();
                ViewGroup.LayoutParams layoutParams = affirmationShareActivity.smallCard.getLayoutParams();
                // Integer division truncates: a 1600 px height gives 900 px, and a 1000 px height
                // gives 9000 / 16 = 562.
                layoutParams.width = (height * 9) / 16;
                affirmationShareActivity.smallCard.setLayoutParams(layoutParams);
                affirmationShareActivity.populateShareCard(affirmationShareActivity.smallCard, 0);
                return;
            default:
                AffirmationShareActivity affirmationShareActivity2 = this.activity;
                // Same one-shot detach as the small-card branch. A width of 0 read here would
                // collapse the card to zero height.
                affirmationShareActivity2.expandedCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = affirmationShareActivity2.expandedCard.getWidth();
                ViewGroup.LayoutParams layoutParams2 = affirmationShareActivity2.expandedCard.getLayoutParams();
                // Makes the card square by setting its height to its current width.
                layoutParams2.height = width;
                affirmationShareActivity2.expandedCard.setLayoutParams(layoutParams2);
                affirmationShareActivity2.populateShareCard(affirmationShareActivity2.expandedCard, 2);
                return;
        }
    }
}
