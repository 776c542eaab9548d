/*
 * Lets the user choose affirmation topics, starting from the selection that PreferenceStore
 * returns. An empty selection is seeded with "0". Users whose supported language is not English
 * get one flat grid of topics for that language; everyone else gets one titled grid per
 * TopicCategory. The first load copies the selection into saved_categories, and back navigation
 * compares against that copy to decide whether to post a sticky "category-change" event. The user
 * cannot leave while no selection is stored. Between onStart and onStop the screen listens on
 * EventBus, and a "user-plan-change" event rebuilds every grid.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategoryAdapter;

import app.callbacks.ItemCallback;

import com.google.gson.Gson;

import app.ui.ClickHandler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.listeners.FadeInListener;

import locale.LocaleHelper;

import app.content.AppTheme;
import app.content.Language;
import app.content.Topic;
import app.content.TopicCategory;
import app.content.UserEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.selection.ItemSelectedListener;

import verifyaccount.simulator.moonlight.Helper.PreferenceStore;
import verifyaccount.simulator.moonlight.R;

public class AffirmationCategoryActivity extends AppCompatActivity {

    /**
     * Container for the category headers and grids; loadCategories empties and refills it, so
     * onCreate must find it before the first load.
     */
    public LinearLayout categories;

    /**
     * The selection from the latest loadCategories; each adapter is given this list object itself,
     * and onBackPressed compares it with saved_categories.
     */
    public ArrayList categories_name = new ArrayList<>();

    /**
     * Snapshot of the selection taken in the first loadCategories. onBackPressed compares it with
     * categories_name to decide whether to post a change event.
     */
    public final ArrayList saved_categories = new ArrayList<>();

    public ImageView back,done;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The window feature must be requested before setContentView, or the framework rejects it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // A translucent status bar lets the layout draw underneath it.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_affirmation_category);

        back = findViewById(R.id.activity_affirmation_category_setting_back);
        done = findViewById(R.id.activity_affirmation_category_setting_done);



        categories = findViewById(R.id.activity_affirmation_category_setting_layout_categories);
        RecyclerView activity_affirmation_category_setting_recyclerview_categories = findViewById(R.id.activity_affirmation_category_setting_recyclerview_categories);
        TextView activity_affirmation_category_setting_category = findViewById(R.id.activity_affirmation_category_setting_category);

        TextView choose_categories_summary = findViewById(R.id.activity_affirmation_category_setting_category_choose_categories_summary);


        // The theme id is read from the "localeThemeData" preferences and falls back to "Theme81"
        // when none is stored; FadeInListener receives it when the back button's 300 ms fade-in
        // ends.
        final AppTheme theme = AppTheme.fromName(getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81"));
        back.setAlpha(0f);
        back.animate().setDuration(300).alpha(1f)
                .setListener(new FadeInListener(this, theme, 3));

        // The first call also takes the saved_categories snapshot, so it must run before the user
        // can change anything.
        loadCategories();

        done.setOnClickListener(new ClickHandler(this, 7));

    }

    @Override
    public final void onBackPressed()
    {
        // The stored selection is read fresh here, not taken from categories_name, and leaving is
        // allowed only when it holds at least one entry; otherwise a toast is shown and the
        // activity stays open.
        ArrayList saved = new PreferenceStore(this).getSavedCategories();
        if (saved!=null && saved.size()>0)
        {
            // ArrayList.equals compares element by element in order, so the same topics in a
            // different order still count as a change. Posting as sticky lets a subscriber that
            // registers later still receive the event.
            if (!categories_name.equals(saved_categories)) {
                EventBus.getDefault().postSticky(new UserEvent("category-change"));
            }
            super.onBackPressed();
        }
        else
        {
            Toast.makeText(this, getResources().getString(R.string.please_select_atleast_one_topic), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Because the subscription is sticky, registering in onStart immediately delivers the last
     * sticky UserEvent on the main thread. Only "user-plan-change" triggers a reload, so the
     * "category-change" event posted by this screen is ignored here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserEvent event) {
        if (event == null || !event.type.equals("user-plan-change"))
            return;

        loadCategories();
    }

    public final void loadCategories() {
        // The stored selection may come back null or empty; both cases take the fallback below.
        categories_name = new PreferenceStore(this).getSavedCategories();
        // fall back to the first category when none is saved
        if (categories_name == null || categories_name.size() < 1) {
            categories_name = new ArrayList<>();
            categories_name.add("0");
            ArrayList list = categories_name;
            SharedPreferences.Editor editor = getSharedPreferences("savedCategory", MODE_PRIVATE).edit();
            // The fallback is persisted as the JSON array ["0"] under "savedCategory" in the
            // "savedCategory" preferences file.
            editor.putString("savedCategory", new Gson().toJson(list));
            editor.apply();
        }
        // The snapshot is filled only while it is empty, and categories_name always holds at least
        // one entry by now, so later reloads keep the selection from the first load.
        if (saved_categories.isEmpty()) saved_categories.addAll(categories_name);

        LinearLayout linearlayout = categories;
        // A reload replaces the grids instead of adding a second set.
        linearlayout.removeAllViews();
        // The device language counts only if it matches a Language code. Otherwise currentLang
        // stays "en" and the category layout below is used.
        String lang = LocaleHelper.getLanguage(this);
        boolean hasLangMatch = false;
        for (Language languages : Arrays.asList(Language.values())) {
            if (languages.code.equals(lang)) {
                hasLangMatch = true;
                break;//is found
            }
        }

        String currentLang = "en";
        if (hasLangMatch)
            currentLang = LocaleHelper.getLanguage(this);
        // A supported non-English language gets a single two-column grid with no headers, then
        // returns early.
        if (!currentLang.equals("en")) {
            RecyclerView recyclerview = new RecyclerView(this, null);
            recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ArrayList arraylist = categories_name;
            Object languageCode = LocaleHelper.getLanguage(this);
            int found = -1;
            // The language code is mapped to an index by switching on String.hashCode and
            // confirming with equals. For example, "fr" hashes to 102*31+114 = 3276, so found
            // becomes 3. Any other code leaves found at -1.
            switch (languageCode.hashCode()) {
                case 3201:
                    if (languageCode.equals("de")) {
                        found = 0;
                    }
                    break;
                case 3241:
                    if (languageCode.equals("en")) {
                        found = 1;
                        break;
                    }
                    break;
                case 3246:
                    if (languageCode.equals("es")) {
                        found = 2;
                        break;
                    }
                    break;
                case 3276:
                    if (languageCode.equals("fr")) {
                        found = 3;
                        break;
                    }
                    break;
                case 3651:
                    if (languageCode.equals("ru")) {
                        found = 4;
                        break;
                    }
                    break;
                case 3710:
                    if (languageCode.equals("tr")) {
                        found = 5;
                        break;
                    }
                    break;
            }

            // languageCode is reused here to hold the topic list for the chosen language. Any
            // found value not listed, including -1, gets the same 24 topics as case 1.
            switch (found) {
                case 0: //de
                    languageCode = Arrays.asList(new Topic[]{Topic.General, Topic.Love, Topic.SelfEsteem, Topic.Anxiety, Topic.Body, Topic.Gratitude, Topic.PositiveMindset, Topic.GenerateWealth, Topic.SelfLove, Topic.SelfGrowth, Topic.FindHappiness, Topic.HardTimes, Topic.Quotes});
                    break;
                case 5: //tr
                    languageCode = Arrays.asList(new Topic[]{Topic.General, Topic.Love, Topic.SelfEsteem, Topic.Anxiety, Topic.Friendships, Topic.Health, Topic.Success, Topic.Gratitude, Topic.SexLife, Topic.PositiveMindset, Topic.GenerateWealth, Topic.Body, Topic.Focus});
                    break;
                case 2: //es
                    languageCode = Arrays.asList(new Topic[]{Topic.General, Topic.Love, Topic.Career, Topic.SelfEsteem, Topic.Anxiety, Topic.Body, Topic.PositiveMindset, Topic.GenerateWealth, Topic.SelfLove, Topic.SelfGrowth, Topic.FindHappiness, Topic.HardTimes, Topic.Quotes});
                    break;
                case 3: //fr
                    languageCode = Arrays.asList(new Topic[]{Topic.General, Topic.Love, Topic.SelfEsteem, Topic.Anxiety, Topic.Body, Topic.Gratitude, Topic.PositiveMindset, Topic.GenerateWealth, Topic.SelfGrowth, Topic.FindHappiness, Topic.HardTimes, Topic.Quotes});
                    break;
                case 4: // ru
                    languageCode = Arrays.asList(new Topic[]{Topic.General, Topic.Love, Topic.SelfEsteem, Topic.Body, Topic.Anxiety, Topic.PositiveMindset, Topic.SelfGrowth, Topic.FindHappiness, Topic.HardTimes});
                    break;
                case 1: //en
                    languageCode = Arrays.asList(new Topic[]{Topic.General, Topic.Love, Topic.SelfEsteem, Topic.Anxiety, Topic.Friendships, Topic.Health, Topic.Success, Topic.Gratitude, Topic.SexLife, Topic.PositiveMindset, Topic.GenerateWealth, Topic.Body, Topic.SelfGrowth, Topic.FindHappiness, Topic.HardTimes, Topic.SelfLove, Topic.Couples, Topic.Heartbreak, Topic.School, Topic.Business, Topic.Depression, Topic.Motivation, Topic.StartYourDay, Topic.Quotes});
                    break;
                default:
                    languageCode = Arrays.asList(new Topic[]{Topic.General, Topic.Love, Topic.SelfEsteem, Topic.Anxiety, Topic.Friendships, Topic.Health, Topic.Success, Topic.Gratitude, Topic.SexLife, Topic.PositiveMindset, Topic.GenerateWealth, Topic.Body, Topic.SelfGrowth, Topic.FindHappiness, Topic.HardTimes, Topic.SelfLove, Topic.Couples, Topic.Heartbreak, Topic.School, Topic.Business, Topic.Depression, Topic.Motivation, Topic.StartYourDay, Topic.Quotes});
                    break;
            }
            // In this path, taps go to an ItemCallback with code 14; in the category path, they go
            // to an ItemSelectedListener.
            CategoryAdapter categoryAdapter = new CategoryAdapter(this, arraylist, ((List)languageCode), new ItemCallback(this, 14));
            recyclerview.setAdapter(categoryAdapter);
            linearlayout.addView(recyclerview);
            return;
        }
        // Each TopicCategory, in enum order, gets a header row followed by its own two-column grid
        // of that category's topics.
        for (int i = 0; i < TopicCategory.values().length; i++) {
            View layout_categories = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_store_item_catergories_list, null, false);
            TextView layout_categories_category_name = layout_categories.findViewById(R.id.layout_store_item_catergories_list_category);
            layout_categories_category_name.setText(Arrays.asList(TopicCategory.values()).get(i).titleResId);
            // The header of the first category is hidden, so its grid appears without a title.
            if (i ==0){
                layout_categories_category_name.setVisibility(View.GONE);
            }
            linearlayout.addView(layout_categories);
            RecyclerView recyclerview = new RecyclerView(this, null);
            recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerview.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            ArrayList arraylist = categories_name;
            List arraylisttopics = Arrays.asList(TopicCategory.values()).get(i).topics;
            ItemSelectedListener itemSelectedListener = new ItemSelectedListener(this);
            CategoryAdapter categoryAdapter = new CategoryAdapter(this, arraylist,arraylisttopics,itemSelectedListener);
            recyclerview.setAdapter(categoryAdapter);
            linearlayout.addView(recyclerview);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The locale is applied to the incoming context before the base class attaches it, so this
        // activity's resources resolve in the chosen language.
        LocaleHelper.applyLocale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events arrive only while the screen is
        // started, and registering again on each start re-delivers the latest sticky event.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
