/*
 * Robolectric tests that drive TextHelper and the affirmation screens through SharedPreferences
 * files and sticky EventBus events. They check how the pager list is built from saved topics, seen
 * order and language, how the topic screen saves choices, how favourites migrate and stay in sync
 * with the pager icon, and which text the share card shows. Each test starts with sticky events
 * cleared and the first-launch flag off, and every screen opened through start is kept so that
 * stopAll can tear it down. Later TextHelper.initialize calls read what earlier steps wrote, so
 * the order of writes and initialize calls inside a test matters.
 */
package verifyaccount.simulator.moonlight;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.content.TopicCategory;
import app.content.UserEvent;
import app.content.UserProfile;
import verifyaccount.simulator.moonlight.Activity.*;
import verifyaccount.simulator.moonlight.Helper.TextHelper;

/** The rules the affirmation jobs rest on: list building, topic choice, favourites, share card. */
@RunWith(RobolectricTestRunner.class)
public class AffirmationRulesTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every controller a test starts is kept here so stopAll can close screens the test left
     * resumed.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void clean() {
        // Sticky events outlive the activity that posted them, so clearing them keeps one test's
        // "category-change" or "user-plan-change" from reaching the next test's screens.
        EventBus.getDefault().removeAllStickyEvents();
        // commit writes synchronously, so the flag is stored before the first activity is built.
        app.getSharedPreferences("pref_ads", 0).edit().putBoolean("IsFirstLaunch", false).commit();
    }

    @After
    public void stopAll() {
        // Each controller gets its own try, so a screen that was already finished or destroyed
        // during the test does not stop the rest from being torn down.
        for (ActivityController<?> c : started) try { c.pause().stop().destroy(); } catch (Throwable ignored) { }
        EventBus.getDefault().removeAllStickyEvents();
    }

    <T extends Activity> ActivityController<T> start(Class<T> type) {
        // The intent names the class itself, so the screen's getIntent is never null; setup runs
        // it through create, start and resume.
        ActivityController<T> c = Robolectric.buildActivity(type, new Intent(app, type)).setup();
        started.add(c);
        // Idling the main looper runs posted work such as adapter layout before any assertion
        // looks at the screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * The file name doubles as the key, so put("savedCategory", …) writes the key "savedCategory"
     * inside the file "savedCategory".
     */
    void put(String file, String json) { app.getSharedPreferences(file, 0).edit().putString(file, json).commit(); }

    /**
     * Joins each affirmation's subtitle (ids such as "0-1") in list order with spaces; trim drops
     * the trailing space, and an empty list gives "".
     */
    String ids() {
        StringBuilder b = new StringBuilder();
        for (UserProfile p : TextHelper.affirmations) b.append(p.subtitle).append(' ');
        return b.toString().trim();
    }

    @Test
    public void pagerListFollowsTopicsSeenOrderAndLanguage() {
        TextHelper.initialize(app);
        // With no saved topics, the list holds only topic 0's three texts.
        assertEquals("0-1 0-2 0-3", ids()); // nothing saved: General only
        // Marking "0-1" seen moves it to the end on the next initialize, so "0-1 0-2 0-3" becomes
        // "0-2 0-3 0-1".
        TextHelper.updateAffirmationDisplayOrder(app, "0-1");
        TextHelper.initialize(app);
        assertEquals("0-2 0-3 0-1", ids()); // seen texts go last
        // Saving topics 1 and 5 replaces topic 0 entirely, and the texts stay grouped by topic in
        // saved order.
        put("savedCategory", "[\"1\",\"5\"]");
        TextHelper.initialize(app);
        assertEquals("1-1 1-2 5-1 5-2", ids());
        // A language code with no texts of its own falls back to the English texts.
        app.getSharedPreferences("localeLanguage", 0).edit().putString("languageCode", "xx").commit();
        TextHelper.initialize(app);
        assertEquals("I give love freely and it comes back to me.", TextHelper.affirmations.get(0).body); // no file: English
    }

    @Test
    public void topicScreenDefaultsUnchangedDoneAndOtherLanguages() {
        AffirmationCategoryActivity cat = start(AffirmationCategoryActivity.class).get();
        // Opening the screen with nothing saved writes the default ["0"].
        assertEquals("[\"0\"]", app.getSharedPreferences("savedCategory", 0).getString("savedCategory", null));
        cat.findViewById(R.id.activity_affirmation_category_setting_done).performClick();
        assertTrue(cat.isFinishing());
        assertNull(EventBus.getDefault().getStickyEvent(UserEvent.class)); // nothing changed, no reload

        app.getSharedPreferences("localeLanguage", 0).edit().putString("languageCode", "de").commit();
        cat = start(AffirmationCategoryActivity.class).get();
        // In German, all topics sit in one grid, and the first tile shows as checked.
        assertEquals(1, cat.categories.getChildCount());
        RecyclerView grid = (RecyclerView) cat.categories.getChildAt(0);
        assertEquals(13, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.checkBg).getVisibility());
        grid.getChildAt(1).performClick(); // Love
        // The tap saves the new choice at once, before Done is pressed.
        assertEquals("[\"0\",\"1\"]", app.getSharedPreferences("savedCategory", 0).getString("savedCategory", null));
        cat.findViewById(R.id.activity_affirmation_category_setting_done).performClick();
        assertEquals("category-change", EventBus.getDefault().getStickyEvent(UserEvent.class).message);
    }

    @Test
    public void planChangeReloadsTheTopicGridsInPlace() {
        // The event is posted before the screen starts. The screen then builds one title and one
        // grid per TopicCategory value, so n values give 2n children.
        EventBus.getDefault().postSticky(new UserEvent("user-plan-change"));
        AffirmationCategoryActivity cat = start(AffirmationCategoryActivity.class).get();
        assertEquals(2 * TopicCategory.values().length, cat.categories.getChildCount()); // a title and a grid each
    }

    @Test
    public void favouriteWithNoTextsStoresNothing() {
        // TextHelper.affirmations is static and keeps whatever an earlier test loaded, so it is
        // emptied here on purpose.
        TextHelper.affirmations = new ArrayList<>(); // the splash has not read the texts
        AffirmationActivity a = start(AffirmationActivity.class).get();
        a.favoriteIcon.performClick();
        assertNull(app.getSharedPreferences("favorites", 0).getString("favorites", null));
    }

    @Test
    public void favouritesMigrateRemoveOnlyTheMatchAndSyncThePagerIcon() throws Exception {
        TextHelper.initialize(app); // the splash fills the texts the migration resolves ids from
        // Legacy favList entries have no language field: lastName holds the text id, firstName the
        // saved day and phone the theme.
        put("favList", "[{\"lastName\":\"0-2\",\"firstName\":\"2024-03-05\",\"phone\":\"Theme9\"}]");
        AffirmationFavoriteActivity fav = start(AffirmationFavoriteActivity.class).get();
        View row = fav.favorites_list.getChildAt(0);
        assertEquals("Today is a good day to begin again.", ((TextView) row.findViewById(R.id.txt_mob)).getText());
        assertEquals("05", ((TextView) row.findViewById(R.id.fav_status)).getText());
        // The expected month name comes from the same SimpleDateFormat in the default locale, so
        // the check holds in any locale.
        assertEquals(new SimpleDateFormat("MMM").format(new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-05")),
                ((TextView) row.findViewById(R.id.fav_count)).getText());
        // After migration, the legacy file holds the string "null", and the new entries carry "en"
        // as their language.
        assertEquals("null", app.getSharedPreferences("favList", 0).getString("favList", null));
        assertTrue(app.getSharedPreferences("favorites", 0).getString("favorites", "").contains("\"email\":\"en\""));

        ActivityController<AffirmationActivity> c = start(AffirmationActivity.class);
        AffirmationActivity a = c.get();
        // The pager starts on "0-1". Adding and then removing it shows that removal matches by id
        // and leaves the migrated "0-2" in place.
        a.favoriteIcon.performClick(); // adds 0-1
        a.favoriteIcon.performClick(); // removes 0-1 only
        assertFalse(TextHelper.isFavorite(app, "0-1"));
        assertTrue(TextHelper.isFavorite(app, "0-2"));

        a.favoriteIcon.performClick();
        c.pause().stop();
        fav = start(AffirmationFavoriteActivity.class).get();
        // Rows are removed from the last one back, so each deletion does not shift the indexes
        // still to be visited.
        for (int i = fav.favorites_list.getChildCount() - 1; i >= 0; i--)
            fav.favorites_list.getChildAt(i).findViewById(R.id.fav_menu).performClick();
        // Coming back to the front must re-read the favourites, so the icon turns unfilled after
        // they were all deleted on another screen.
        c.restart().resume();
        assertEquals(R.drawable.ic_favorite_unfilled, Shadows.shadowOf(a.favoriteIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareCardOfAFavouriteUsesItsThemeAndTheCurrentLanguage() {
        // The favourite was stored in English, but German is set before the texts are loaded.
        put("favorites", "[{\"lastName\":\"0-1\",\"firstName\":\"2024-03-05\",\"phone\":\"Theme9\",\"email\":\"en\"}]");
        app.getSharedPreferences("localeLanguage", 0).edit().putString("languageCode", "de").commit();
        TextHelper.initialize(app);
        AffirmationFavoriteActivity fav = start(AffirmationFavoriteActivity.class).get();
        fav.favorites_list.getChildAt(0).findViewById(R.id.main_rl).performClick();
        Intent intent = Shadows.shadowOf(fav).getNextStartedActivity();
        // Robolectric records the started intent without launching it, so the share screen is
        // built here from that intent.
        AffirmationShareActivity s = Robolectric.buildActivity(AffirmationShareActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The card shows the German text for "0-1", taken from the current language rather than
        // the stored "en".
        assertEquals("Ich bin genug, so wie ich bin.", ((TextView) s.findViewById(2131362057)).getText().toString());
        assertEquals(0.3f, s.optionTwoView.getAlpha(), 0.001f);
    }
}
