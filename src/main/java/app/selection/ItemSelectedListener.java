/*
 * Listener shared by three screens: it keeps the host activity, reacts to topic picks and does
 * nothing on plan swipes.
 */
package app.selection;

import android.app.Activity;

import com.roughike.swipeselector.OnSwipeItemSelectedListener;

import app.adapters.SelectionListener;
import app.content.Topic;
import verifyaccount.simulator.moonlight.Activity.AffirmationCategoryActivity;
import verifyaccount.simulator.moonlight.Helper.PreferenceStore;

/**
 * Carries the host for the font picker (AffirmationActivity), takes topic picks on the category
 * screen and plan swipes on the get-started screen.
 */
public class ItemSelectedListener implements SelectionListener, OnSwipeItemSelectedListener {
    public final Activity activity;

    public ItemSelectedListener(Activity activity) {
        this.activity = activity;
    }

    /** The adapter has already stored the toggled topic; the screen takes the stored selection. */
    @Override
    public void onSelected(Topic item) {
        // The cast makes onSelected valid only when the activity is an
        // AffirmationCategoryActivity; any other host throws ClassCastException.
        AffirmationCategoryActivity host = (AffirmationCategoryActivity) activity;
        // The picked item is not read; the whole saved selection replaces categories_name.
        host.categories_name = new PreferenceStore(host).getSavedCategories();
    }

    /** A swiped plan changes nothing else on the screen. */
    @Override
    public void onItemSelected(Q4.d_2 item) {
    }
}
