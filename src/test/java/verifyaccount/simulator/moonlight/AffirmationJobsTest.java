/*
 * Runs each affirmation screen under Robolectric, starting it from the screen the app opens it
 * from and passing along the intent that screen started. start builds an activity, records its
 * controller so stopAll can tear it down, and drains the main looper. waitFor covers loads that
 * finish off the main thread. Each test begins with sticky EventBus events cleared and TextHelper
 * initialized as at splash. Preferences written in one step, such as favorites, font, categories
 * and language, are what later steps and screens read back.
 */
package verifyaccount.simulator.moonlight;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.content.FontOption;
import app.content.UserProfile;
import locale.LocaleHelper;
import verifyaccount.simulator.moonlight.Activity.*;
import verifyaccount.simulator.moonlight.Helper.TextHelper;

/** One test per affirmation job, driven from the screen before as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AffirmationJobsTest {
    /**
     * Text of the first affirmation in the default English set; several screens are checked
     * against it.
     */
    static final String FIRST = "I am enough just as I am.";
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Controllers started in a test, closed in stopAll.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void splashRan() {
        // Sticky events survive between tests in one process, so they are cleared at both ends.
        EventBus.getDefault().removeAllStickyEvents();
        TextHelper.initialize(app); // what the splash calls before Home
    }

    @After
    public void stopAll() {
        // Each teardown is tried on its own with errors ignored, so a screen that already finished
        // cannot stop the rest from closing.
        for (ActivityController<?> c : started) try { c.pause().stop().destroy(); } catch (Throwable ignored) { }
        EventBus.getDefault().removeAllStickyEvents();
    }

    <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        // Runs posted main-thread work, so the first page and any dialog are in place before the
        // test looks.
        idle();
        return c;
    }

    static void idle() { Shadows.shadowOf(Looper.getMainLooper()).idle(); }

    static Intent next(Activity a) { return Shadows.shadowOf(a).getNextStartedActivity(); }

    /** Lets background loads (Glide, Lottie) finish and the main looper run, for up to 10 s. */
    static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of a 20 ms sleep plus 100 ms of looper time; the final check is
        // returned so callers assert on it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }

    /**
     * Resource id a drawable was inflated from, used to tell icons apart.
     */
    static int resId(android.graphics.drawable.Drawable d) { return Shadows.shadowOf(d).getCreatedFromResId(); }

    static String page(AffirmationActivity a) { return a.affirmationText.getText().toString(); }

    /** Taps the button that carries this label, as a user does. */
    static void tap(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches labels that contain the text, ignoring case, so an exact match
        // is preferred when one exists and the first hit is used otherwise.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        for (View f : found) if (((TextView) f).getText().toString().equals(label)) v = f;
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    ActivityController<AffirmationActivity> pager() {
        // Stores the first-launch flag as false before the pager opens.
        app.getSharedPreferences("pref_ads", 0).edit().putBoolean("IsFirstLaunch", false).commit();
        return start(AffirmationActivity.class, new Intent(app, AffirmationActivity.class).addFlags(67108864));
    }

    @Test
    public void pagerFromHomeTile() throws Exception {
        // The stored theme id is read when the pager draws its background image and tint.
        app.getSharedPreferences("localeThemeData", 0).edit().putString("savedThemeId", "Theme9").commit();
        HomeActivity home = start(HomeActivity.class, null).get();
        // The started intent from this tile is handed to the pager as the app would hand it.
        home.findViewById(2131362073).performClick();
        AffirmationActivity a = start(AffirmationActivity.class, next(home)).get();

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // Dismissing closes the notice, and a second pager opened below shows no new dialog.
        notice.findViewById(R.id.button_dismiss).performClick();
        assertFalse(notice.isShowing());
        start(AffirmationActivity.class, new Intent(app, AffirmationActivity.class));
        assertSame(notice, ShadowDialog.getLatestDialog());

        // The default set holds three affirmations, and the first is shown and revealed.
        assertEquals(3, a.affirmationRecycler.getAdapter().getItemCount());
        assertEquals(FIRST, page(a));
        assertTrue(a.affirmationText.isRevealed);
        assertEquals(View.VISIBLE, a.affirmationText.getVisibility());
        assertTrue(waitFor(() -> a.themeImageView.getDrawable() != null));
        assertEquals(0.3f, a.themeTint.getAlpha(), 0.001f);

        // Marks the window as shown before the favorite animation is started.
        a.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true); // the window shows
        a.favoriteIcon.performClick();
        // The shown page's favorite key is 0-1.
        assertTrue(TextHelper.isFavorite(a, "0-1"));
        assertEquals(R.drawable.ic_favorite_filled, resId(a.favoriteIcon.getDrawable()));
        assertEquals(View.VISIBLE, a.favoriteAnimation.getVisibility());
        // The animation hides itself when it ends, on frame 100.
        assertTrue(waitFor(() -> a.favoriteAnimation.getVisibility() == View.GONE));
        assertEquals(100f, a.favoriteAnimation.getFrame(), 0.5f);
        // A second click removes the favorite and brings back the outline icon.
        a.favoriteIcon.performClick();
        assertFalse(TextHelper.isFavorite(a, "0-1"));
        assertEquals(R.drawable.ic_favorite_unfilled, resId(a.favoriteIcon.getDrawable()));

        android.graphics.Typeface before = a.affirmationText.getTypeface();
        // copyIcon opens a dialog whose list holds the 16 font options.
        a.copyIcon.performClick();
        idle();
        RecyclerView fonts = ShadowDialog.getLatestDialog().findViewById(2131362789);
        assertEquals(16, fonts.getAdapter().getItemCount());
        // Picking the second row saves that option's id and changes the typeface at once.
        fonts.getChildAt(1).performClick();
        assertEquals(FontOption.values()[1].id, app.getSharedPreferences("localeData", 0).getInt("savedFontId", -1));
        assertNotSame(before, a.affirmationText.getTypeface());

        // backIcon opens the share card with the shown text, shareIcon the categories and
        // categoryIcon the languages.
        a.backIcon.performClick();
        Intent share = next(a);
        assertEquals(AffirmationShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(FIRST, share.getStringExtra("shareAffirmation"));
        a.shareIcon.performClick();
        assertEquals(AffirmationCategoryActivity.class.getName(), next(a).getComponent().getClassName());
        a.categoryIcon.performClick();
        assertEquals(AffirmationLanguageActivity.class.getName(), next(a).getComponent().getClassName());
        // button_back is what closes the pager.
        a.findViewById(R.id.button_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void notificationTapPutsItsAffirmationFirst() {
        app.getSharedPreferences("pref_ads", 0).edit().putBoolean("IsFirstLaunch", false).commit();
        // The splash gets key 0-3; the pager then opens on that affirmation and no sticky
        // UserEvent is left behind.
        start(SplashActivity.class, new Intent(app, SplashActivity.class).putExtra("NotificationMessage", "0-3"));
        AffirmationActivity a = pager().get();
        assertEquals("Good things are coming my way.", page(a));
        assertNull(EventBus.getDefault().getStickyEvent(app.content.UserEvent.class));
    }

    @Test
    public void categoriesDoneReloadsThePager() {
        ActivityController<AffirmationActivity> c = pager();
        AffirmationActivity a = c.get();
        a.shareIcon.performClick();
        // Pausing before and stopping after the next start mirrors one screen covering another, so
        // restart later runs the pager's reload path.
        c.pause();
        AffirmationCategoryActivity cat = start(AffirmationCategoryActivity.class, next(a)).get();
        c.stop();
        View root = cat.getWindow().getDecorView();
        // General starts selected; tapping it leaves none, saved as an empty JSON array.
        tap(root, "General");
        assertEquals("[]", app.getSharedPreferences("savedCategory", 0).getString("savedCategory", null));
        // Done with no category only toasts and keeps the screen open.
        cat.findViewById(R.id.activity_affirmation_category_setting_done).performClick();
        assertEquals("Please select at least one topic", ShadowToast.getTextOfLatestToast());
        assertFalse(cat.isFinishing());
        // Love is saved as the string 1.
        tap(root, "Love");
        assertEquals("[\"1\"]", app.getSharedPreferences("savedCategory", 0).getString("savedCategory", null));
        cat.findViewById(R.id.activity_affirmation_category_setting_done).performClick();
        assertTrue(cat.isFinishing());

        // On return the pager reloads from the saved categories: two affirmations, each titled 1.
        c.restart().resume();
        idle();
        assertEquals(2, a.affirmationRecycler.getAdapter().getItemCount());
        for (UserProfile p : TextHelper.affirmations) assertEquals("1", p.title);
        assertEquals("I give love freely and it comes back to me.", page(a));
    }

    @Test
    public void languageTapSwitchesLocaleAndTexts() {
        ActivityController<AffirmationActivity> c = pager();
        AffirmationActivity a = c.get();
        a.categoryIcon.performClick();
        c.pause();
        AffirmationLanguageActivity lang = start(AffirmationLanguageActivity.class, next(a)).get();
        c.stop();
        RecyclerView rows = lang.languageList;
        // Six languages, with the first row checked.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertTrue(((RadioButton) rows.getChildAt(0).findViewById(R.id.radio_btn)).isChecked());
        // A tap stores the language and also sets the default Locale.
        tap(rows, "Deutsch");
        assertEquals("de", LocaleHelper.getLanguage(app));
        assertEquals("de", java.util.Locale.getDefault().getLanguage());
        // Deutsch is the third row, and the radio moves to it.
        assertTrue(((RadioButton) rows.getChildAt(2).findViewById(R.id.radio_btn)).isChecked());
        assertFalse(((RadioButton) rows.getChildAt(0).findViewById(R.id.radio_btn)).isChecked());
        lang.findViewById(R.id.activity_affirmation_language_setting_close).performClick();
        assertTrue(lang.isFinishing());

        // The pager's reload shows the same page key in the new language.
        c.restart().resume();
        idle();
        assertEquals("Heute ist ein guter Tag, um neu anzufangen.", page(a)); // 0-1 was seen in English
    }

    @Test
    public void favouritesListDeleteAndShare() throws Exception {
        AffirmationActivity a = pager().get();
        // Favorites the first page, moves to the second and favorites that one too.
        a.favoriteIcon.performClick();
        a.affirmationRecycler.scrollToPosition(1);
        idle();
        a.favoriteIcon.performClick();
        SettingActivity settings = start(SettingActivity.class, null).get();
        // This settings row opens the favorites list.
        settings.findViewById(2131362544).performClick();
        AffirmationFavoriteActivity fav = start(AffirmationFavoriteActivity.class, next(settings)).get();

        // The empty layout is INVISIBLE, not GONE, while the list has items.
        assertEquals(View.INVISIBLE, fav.empty_layout.getVisibility());
        RecyclerView list = fav.favorites_list;
        // Child order need not match screen order, so the upper row is chosen by its top; it holds
        // the later favorite.
        View top = list.getChildAt(0).getTop() < list.getChildAt(1).getTop() ? list.getChildAt(0) : list.getChildAt(1);
        assertEquals("Today is a good day to begin again.", ((TextView) top.findViewById(R.id.txt_mob)).getText());
        // The row shows the day and month the favorite was saved, which here is today.
        assertEquals(new SimpleDateFormat("dd").format(new Date()), ((TextView) top.findViewById(R.id.fav_status)).getText());
        assertEquals(new SimpleDateFormat("MMM").format(new Date()), ((TextView) top.findViewById(R.id.fav_count)).getText());
        assertTrue(waitFor(() -> ((android.widget.ImageView) top.findViewById(R.id.img_pro)).getDrawable() != null));

        // Tapping the row opens the share card with that text.
        top.findViewById(R.id.main_rl).performClick();
        AffirmationShareActivity card = start(AffirmationShareActivity.class, next(fav)).get();
        assertEquals("Today is a good day to begin again.", ((TextView) card.findViewById(2131362057)).getText().toString());

        // fav_menu deletes the row at once, leaving key 0-1.
        top.findViewById(R.id.fav_menu).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(TextHelper.isFavorite(app, "0-2"));
        assertTrue(TextHelper.isFavorite(app, "0-1"));
        // Deleting the last favorite makes the reopened list show its empty layout.
        list.getChildAt(0).findViewById(R.id.fav_menu).performClick();
        fav.findViewById(R.id.activity_affirmation_favorite_close).performClick();
        assertTrue(fav.isFinishing());
        assertEquals(View.VISIBLE, start(AffirmationFavoriteActivity.class, null).get().empty_layout.getVisibility());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp") // a phone's screen, tall enough for the square card
    public void shareCardShapesSaveShareWallpaperAndApps() {
        AffirmationActivity a = pager().get();
        a.backIcon.performClick();
        AffirmationShareActivity s = start(AffirmationShareActivity.class, next(a)).get();
        View root = s.getWindow().getDecorView();
        assertEquals(FIRST, ((TextView) s.findViewById(2131362057)).getText().toString());
        assertEquals(View.VISIBLE, s.smallCard.getVisibility());
        // The story card is 9:16, its width being height times 9 / 16 in integer math.
        assertEquals(s.smallCard.getHeight() * 9 / 16, s.smallCard.getWidth());

        // Tapping Story, Post, Post, Story checks that a tap on the shape already shown keeps it.
        for (String label : new String[]{"Story", "Post", "Post", "Story"}) { // a tap on the shown shape keeps it
            tap(root, label);
            boolean post = label.equals("Post");
            assertEquals(post ? View.VISIBLE : View.INVISIBLE, s.expandedCard.getVisibility());
            assertEquals(post ? View.INVISIBLE : View.VISIBLE, s.smallCard.getVisibility());
            assertEquals(R.drawable.toggle_selected, resId((post ? s.leftToggleLabel : s.rightToggleLabel).getBackground()));
            assertEquals(post ? View.GONE : View.VISIBLE, s.footerLayoutOne.getVisibility());
            if (post) {
                // The post card captures as a square as wide as the window.
                android.graphics.Bitmap square = AffirmationShareActivity.captureViewBitmap(s.expandedCard);
                assertEquals(root.getWidth(), square.getWidth());
                assertEquals(square.getWidth(), square.getHeight());
            }
        }

        // More saves a PNG through MediaStore under Pictures/folder and shares its content Uri
        // through a chooser.
        tap(root, "More");
        Intent chooser = next(s);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertEquals(s.shareImageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        android.content.ContentValues saved = Shadows.shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/folder", saved.getAsString(android.provider.MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(s.shareImageUri.toString().startsWith(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));

        // Wallpaper sets the lock-screen bitmap and toasts.
        tap(root, "Wallpaper");
        assertEquals("Wallpaper set!", ShadowToast.getTextOfLatestToast());
        assertNotNull(Shadows.shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_LOCK));

        // Each app button sends either its own story action or an intent aimed at the app's
        // package.
        tap(root, "Instagram");
        assertEquals("com.instagram.share.ADD_TO_STORY", next(s).getAction());
        tap(root, "Facebook");
        assertEquals("com.facebook.stories.ADD_TO_STORY", next(s).getAction());
        tap(root, "WhatsApp");
        assertEquals("com.whatsapp", next(s).getPackage());
        // shareIcon finishes the share card.
        s.shareIcon.performClick();
        assertTrue(s.isFinishing());
    }
}
