/*
 * Tracks which affirmation page has settled in the RecyclerView and syncs AffirmationActivity to
 * it. Both scroll callbacks funnel into showPage. showPage reads the first fully visible position,
 * updates the activity's position fields, current item and text view, starts the reveal animation,
 * then refreshes the favourite icon and the display order.
 */
package pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapters.FontViewHolder;
import app.content.UserProfile;
import verifyaccount.simulator.moonlight.Activity.AffirmationActivity;
import verifyaccount.simulator.moonlight.Helper.SecretTextView;
import verifyaccount.simulator.moonlight.Helper.TextHelper;

/**
 * Follows the affirmation pager: when a page has snapped into place, or the list has been laid
 * out anew, that page becomes the activity's current one and its text is revealed.
 */
public final class AffirmationScrollListener extends RecyclerView.OnScrollListener {
    public final AffirmationActivity activity;
    public final int code;

    public AffirmationScrollListener(AffirmationActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 0, 0 follows a layout rather than a drag: the first one, or a rebuilt list.
        if (activity.isFirstFrame || dx == 0 && dy == 0) {
            activity.isFirstFrame = false;
            showPage(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Waiting for IDLE means pages passed during a fling are never selected.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            showPage(recyclerView);
        }
    }

    public final void showPage(RecyclerView recyclerView) {
        int position = activity.affirmationLayoutManager.findFirstCompletelyVisibleItemPosition();
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // A null holder fails this instanceof check, so an unbound or off-screen position leaves
        // the activity unchanged.
        if (!(holder instanceof FontViewHolder)) {
            return;
        }
        List pages = (List) activity.affirmationAdapter.items;
        activity.scrollPosition = position;
        activity.selectedPosition = position;
        // The adapter position indexes the items list directly, so the list must be in adapter
        // order.
        activity.currentAffirmation = (UserProfile) pages.get(position);
        SecretTextView text = ((FontViewHolder) holder).fontText;
        activity.affirmationText = text;
        text.setVisibility(View.VISIBLE);
        text.isRevealed = true;
        // Setting isRevealed before starting the animator means the frames it produces already see
        // the revealed state.
        text.animator.start();
        activity.updateFavoriteIcon();
        TextHelper.updateAffirmationDisplayOrder(activity, activity.currentAffirmation.subtitle);
    }
}
