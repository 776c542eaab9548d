/*
 * A single click handler serves four lists. The mode picks the branch and fixes what holder, item
 * and owner must be cast to. Mode 0 toggles a Topic code in the saved category list, writes it
 * back as JSON and refreshes. Mode 1 removes a Document from the favourites shown on screen and
 * from storage, then posts a sticky event. Mode 2 records the chosen FontOption and restyles the
 * affirmation text. Any other mode records the chosen AppTheme in HomeActivity.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import verifyaccount.simulator.moonlight.Activity.AffirmationActivity;
import verifyaccount.simulator.moonlight.Activity.HomeActivity;
import verifyaccount.simulator.moonlight.Helper.PreferenceStore;
import verifyaccount.simulator.moonlight.Helper.SecretTextView;
import verifyaccount.simulator.moonlight.Helper.TextHelper;
import verifyaccount.simulator.moonlight.R;

import app.content.AppTheme;
import app.content.Document;
import app.content.FontOption;
import app.content.Topic;
import app.content.UserEvent;
import app.content.UserProfile;
import app.listeners.EntryMatcher;

import app.callbacks.ItemCallback;
import app.layout.LayoutReadyListener;
import app.selection.ItemSelectedListener;
import navigation.ActivityNavigator;

public final class ChoiceClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Serializable item;
    public final Object owner;
    /**
     * Selects the branch in onClick: 0 is category, 1 is favourite, 2 is font, and any other value
     * is theme. Holder, item and owner must match the branch, or the casts throw
     * ClassCastException.
     */
    public final int mode;

    public ChoiceClickListener(RecyclerView.ViewHolder holder, Serializable item, Object owner, int mode) {
        this.mode   = mode;
        this.holder = holder;
        this.item   = item;
        this.owner  = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                CategoryHolder h_9 = (CategoryHolder) holder;
                CategoryAdapter adapter_9 = h_9.adapter;
                // Reloads the stored list first, so the toggle applies to what storage holds
                // rather than to the list the adapter was built with.
                adapter_9.selectedIds = new PreferenceStore(adapter_9.context).getSavedCategories();
                Topic item_8 = (Topic) item;

                // Toggles the code: with a saved list of [A], clicking A leaves [] and clicking B
                // gives [A, B].
                if (adapter_9.selectedIds.contains(item_8.code)) {
                    adapter_9.selectedIds.remove(item_8.code);
                } else {
                    adapter_9.selectedIds.add(item_8.code);
                }

                Context context_9 = adapter_9.context;
                // The whole list is stored as one Gson JSON string under the key savedCategory, in
                // the preferences file of the same name. apply writes it asynchronously.
                SharedPreferences prefs_9 = context_9.getSharedPreferences("savedCategory", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor_3 = prefs_9.edit();
                String json_3 = new Gson().toJson(adapter_9.selectedIds);
                editor_3.putString("savedCategory", json_3);
                editor_3.apply();
                // Rebinds every row, so each check mark matches the new list.
                adapter_9.notifyDataSetChanged();

                SelectionListener listener_3 = (SelectionListener) owner;
                listener_3.onSelected(item_8);

                ActivityNavigator.refresh(context_9);
                break;

            case 1:
                FavoriteHolder h_1 = (FavoriteHolder) holder;
                MultiTypeAdapter adapter_1 = h_1.adapter;
                ((ArrayList) adapter_1.items).remove(h_1.getAdapterPosition());

                PreferenceStore prefs_1 = new PreferenceStore(adapter_1.context);

                Document doc_1 = (Document) item;

                // A null result skips the storage update, so only the on-screen list changes.
                ArrayList<Document> saved_1 = prefs_1.loadList("favorites");
                if (saved_1 != null) {
                    // Every saved entry that EntryMatcher in mode 2 matches against doc_1 is
                    // removed. The rest is written back as JSON under favorites.
                    saved_1.removeIf(new EntryMatcher(doc_1, 2));

                    SharedPreferences.Editor editor_1 = prefs_1.context.getSharedPreferences("favorites", Context.MODE_PRIVATE).edit();
                    String arrayString_1 = new Gson().toJson(saved_1);

                    editor_1.putString("favorites", arrayString_1);
                    editor_1.apply();
                }

                UserProfile p_1 = (UserProfile) owner;
                p_1.getClass();
                adapter_1.notifyItemRemoved(h_1.getAdapterPosition());
                adapter_1.notifyItemRangeChanged(
                        h_1.getAdapterPosition(),
                        ((ArrayList) adapter_1.items).size()
                );

                EventBus bus_1 = EventBus.getDefault();
                UserEvent event_1 = new UserEvent("fav-change");
                // Posted sticky, so a subscriber that registers after this click still receives
                // the fav-change event.
                bus_1.postSticky(event_1);
                break;

            case 2:
                FontHolder h_6 = (FontHolder) holder;
                h_6.titleView.setTextColor(h_6.adapter.context.getResources().getColor(R.color.soothe_text));
                FontAdapter adapter_6 = h_6.adapter;
                adapter_6.notifyItemRangeChanged(h_6.getAdapterPosition(), 1);

                // selectedFontId still holds the previous choice here. Its row is found by a
                // linear search so that row can be redrawn as unselected; if no font has that id,
                // pos_6 stays -1.
                int savedId_6 = adapter_6.selectedFontId;
                int pos_6 = -1;

                for (int i_6 = 0; i_6 < adapter_6.fonts.size(); i_6++) {
                    if (((FontOption) adapter_6.fonts.get(i_6)).id == savedId_6) {
                        pos_6 = i_6;
                        break;
                    }
                }
                adapter_6.notifyItemRangeChanged(pos_6, 1);

                FontOption item_6 = (FontOption) item;
                // onBindViewHolder reloads selectedFontId from localeData. The id is therefore
                // also committed there below, and commit writes synchronously, before the queued
                // rebinds read it.
                adapter_6.selectedFontId = item_6.id;

                AffirmationActivity activity_6 = (AffirmationActivity)((ItemSelectedListener) owner).activity;

                SharedPreferences prefs_6  = activity_6.getSharedPreferences("localeData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor_6 = prefs_6.edit();
                editor_6.putInt("savedFontId", item_6.id);
                editor_6.commit();

                // Rebinds the affirmation rows after the selected one so they pick up the new
                // font. The count passed is the size of the whole affirmation list.
                activity_6.affirmationAdapter.notifyItemRangeChanged(
                       activity_6.selectedPosition + 1,
                        TextHelper.affirmations.size()
                );

                Typeface font_6 = Typeface.createFromAsset(activity_6.getAssets(), item_6.fontPath);
                activity_6.affirmationText.setTypeface(font_6);

                SecretTextView textView_6 = activity_6.affirmationText;
                // Bounds the text size to fontSize + 2 through fontSize + 4. For example, a
                // fontSize of 20 gives limits of 22 and 24, with at most 8 lines.
                int baseSize_6 = item_6.fontSize;
                textView_6.setMinTextSize(baseSize_6 + 2);
                textView_6.setMaxTextSize(baseSize_6 + 4);
                textView_6.setMaxLines(8);
                break;

            default:
                VideoHolder h__4 = (VideoHolder) holder;
                ThemeAdapter adapter__4 = h__4.adapter;
                // Redraws the clicked row, then searches items for the theme whose name equals the
                // stored themeId so that row is redrawn too. index__4 stays -1 when nothing
                // matches.
                adapter__4.notifyItemRangeChanged(h__4.getAdapterPosition(), 1);

                String savedTheme = adapter__4.themeId;
                int index__4 = -1;

                for (int i__4 = 0; i__4 < adapter__4.items.size(); i__4++) {
                    if (((AppTheme) adapter__4.items.get(i__4)).themeName.equals(savedTheme)) {
                        index__4 = i__4;
                        break;
                    }
                }

                adapter__4.notifyItemRangeChanged(index__4, 1);
                AppTheme item__4 = (AppTheme) item;
                adapter__4.themeId = item__4.themeName;

                ItemCallback callback__4 = (ItemCallback) owner;
                HomeActivity activity__4 = (HomeActivity) callback__4.activity;

                // The theme name goes into localeThemeData, and savedCategoryId in localeData is
                // reset to 0 with it. Both use commit, so the writes finish before the activity
                // updates.
                SharedPreferences theme_4 = activity__4.getSharedPreferences("localeThemeData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor__4 = theme_4.edit();
                editor__4.putString("savedThemeId", item__4.themeName);
                editor__4.commit();

                SharedPreferences prefs__4 = activity__4.getSharedPreferences("localeData", Context.MODE_PRIVATE);
                SharedPreferences.Editor data_4 = prefs__4.edit();

                data_4.putInt("savedCategoryId", 0);
                data_4.commit();

                // themeInfo is set before fadeInLogo runs. The global layout listener in mode 4
                // lets further work run after the root layout's next layout pass.
                activity__4.themeInfo = item__4;
                activity__4.fadeInLogo(item__4);
                activity__4.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new LayoutReadyListener(activity__4, 4)
                );
                break;
        }
    }
}
