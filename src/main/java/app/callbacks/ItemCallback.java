/*
 * Routes list, selection and tag clicks back to the object that created the callback, with mode
 * deciding what activity is cast to. Each method serves only certain modes and casts without
 * checking. A callback must therefore be registered only where its own host's events arrive, or
 * the cast throws ClassCastException. Modes 13 and 19 both edit AIHashtagActivity's static
 * tagList, so a change made through one mode is seen by the other.
 */
package app.callbacks;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.adapters.ContentAdapter;
import app.adapters.SelectionListener;
import app.content.Language;
import app.content.Topic;
import app.content.UserEvent;
import locale.LocaleHelper;
import verifyaccount.simulator.moonlight.Activity.AIHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.AffirmationCategoryActivity;
import verifyaccount.simulator.moonlight.Activity.AffirmationLanguageActivity;
import verifyaccount.simulator.moonlight.Helper.PreferenceStore;
import verifyaccount.simulator.moonlight.Helper.TagContainerLayout;
import verifyaccount.simulator.moonlight.Helper.TextHelper;

/**
 * List and tag callbacks; mode fixes the host: 13 AIHashtagActivity (collected tags), 14
 * AffirmationCategoryActivity (topics), 15 AffirmationLanguageActivity (languages), 16
 * HomeActivity (only carried for the theme pick), 19 ContentAdapter (detail tags).
 */
public class ItemCallback implements SelectionListener, TagContainerLayout.OnTagClickListener {
    public final Object activity;
    public final int mode;

    public ItemCallback(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /** Mode 15: stores the language, reloads the texts and lets the pager rebuild. */
    public void onItemClick(Language language) {
        AffirmationLanguageActivity host = (AffirmationLanguageActivity) activity;
        LocaleHelper.setLanguage(host, language.code);
        TextHelper.initialize(host);
        // A sticky post stays on the bus, so a subscriber that registers later still receives the
        // category-change event.
        EventBus.getDefault().postSticky(new UserEvent("category-change"));
        host.languageList.getAdapter().notifyDataSetChanged();
    }

    /** Mode 14: the adapter has already stored the toggled topic; take the stored selection. */
    @Override
    public void onSelected(Topic item) {
        AffirmationCategoryActivity host = (AffirmationCategoryActivity) activity;
        // The selection is read back from preferences rather than taken from item, so the host's
        // list always matches what was saved.
        host.categories_name = new PreferenceStore(host).getSavedCategories();
    }

    /**
     * Mode 13 drops a collected tag and refreshes the chips and the count; mode 19 adds the
     * tapped detail tag to the collected ones, or drops it if already there, and rebinds.
     */
    @Override
    public void onTagClick(int position, String text) {
        ArrayList tags = AIHashtagActivity.tagList;
        if (mode == 13) {
            AIHashtagActivity host = (AIHashtagActivity) activity;
            // remove(text) drops the first equal string. A text not in the list leaves it
            // unchanged.
            tags.remove(text);
            host.tagContainer.setTags(tags);
            // The count is read from the container after setTags, so with two tags left the label
            // reads "CLIPBOARD (2)".
            host.tagCountText.setText("CLIPBOARD" + " " + "(" + host.tagContainer.getTags().size() + ")");
        } else {
            // The contains check stops this path from adding duplicates: a second tap on the same
            // tag removes it again.
            if (tags.contains(text)) {
                tags.remove(text);
            } else {
                tags.add(text);
            }
            ((ContentAdapter) activity).notifyDataSetChanged();
        }
    }
}
