/*
 * Follows the app's first screens under Robolectric: splash, get-started with its exit dialog,
 * home with its greeting, theme picker and tiles, then intro, guide and settings. Tests prepare
 * shared preferences that the activities read at creation and fake the time of day through the
 * JVM's default time zone. They advance the paused main looper by set amounts and read back the
 * intent a click started. Image views are checked after polling for Glide to finish on its own
 * threads. The default time zone is global, so it is reset after every test.
 */
package start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.content.AppTheme;
import app.content.UserEvent;
import verifyaccount.simulator.moonlight.Activity.*;
import verifyaccount.simulator.moonlight.R;

/** Issue 3: splash, get-started, exit dialog, home, theme picker, intro, guide, settings. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * Preferences written through this application are read by each activity opened later in the
     * same test.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetZone() {
        // Passing null restores the JVM's own default zone, undoing any hour() call.
        TimeZone.setDefault(null);
    }

    static void idle(long ms) {
        // The paused main looper runs delayed posts only once its clock is advanced past them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms looper time plus 10 ms real sleep, about five seconds of wall
        // time, since Glide loads off the main thread; the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for Glide, then checks the view shows the drawable res (by its bitmap or its request). */
    void shows(ImageView view, int res) throws InterruptedException {
        await(() -> view.getDrawable() != null);
        Drawable d = view.getDrawable();
        // A cross-fade wraps the loaded image, and layer 1 is the incoming one.
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        String seen = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) + " "
                + (d instanceof BitmapDrawable ? shadowOf(((BitmapDrawable) d).getBitmap()).getDescription() : "");
        // Passes when either the request tag names the resource as its model or the shadow
        // bitmap's description names the drawable entry; the message shows both on failure.
        assertTrue(seen, seen.contains("model=" + res + ",") || seen.contains(":drawable/" + app.getResources().getResourceEntryName(res)));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, so views and listeners exist
        // on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    /** Clicks the view and returns the intent the click started. */
    static Intent click(Activity activity, View view) {
        // Clearing first means the result belongs to this click alone and is null when the click
        // starts nothing.
        shadowOf(activity).clearNextStartedActivities();
        // performClick is true only when a click listener is set, so a bare view fails here.
        assertTrue(view.performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent click(Activity activity, int id) {
        return click(activity, activity.findViewById(id));
    }

    static String target(Intent intent) {
        // Strips the package part, e.g. ".Activity.HomeActivity" becomes "HomeActivity".
        return intent.getComponent().getShortClassName().replace(".Activity.", "");
    }

    void theme(String name) {
        // commit writes synchronously, before the next activity is created and reads the theme.
        app.getSharedPreferences("localeThemeData", 0).edit().putString("savedThemeId", name).commit();
    }

    /** Sets the local time of day to hour:30 through the default time zone. */
    static void hour(int hour) {
        // Minutes past midnight in UTC; the zone offset is the gap from there to hour:30, wrapped
        // into 0..1439. At 10:00 UTC, hour(8) gives 510 - 600 = -90, wrapped to 1350, so GMT+22:30
        // and local time reads 08:30.
        long now = System.currentTimeMillis() / 60000 % 1440;
        long offset = Math.floorMod(hour * 60 + 30 - now, 1440);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", offset / 60, offset % 60)));
    }

    @Test
    public void splashOfflineShowsThemeReschedulesRemindersAndWaits4s() throws Exception {
        theme("Theme39");
        app.getSharedPreferences("localeData", 0).edit().putInt("ReminderCount", 1).putInt("ReminderStartHour", 23).commit();
        hour(8);
        // No active network puts the splash on its offline path.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving the launcher intent confirms that launch is routed to the splash.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);
        SplashActivity splash = open(SplashActivity.class, launcher.setClassName(app, info.activityInfo.name));
        // count 1 from 23:00 gives one alarm a day for 24 days, the first tonight at 23:00
        assertEquals(24, shadowOf(app.getSystemService(android.app.AlarmManager.class)).getScheduledAlarms().size());
        // Nothing is started by 3.9 s and the next screen follows by 4.1 s, pinning the wait near
        // four seconds.
        idle(3900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertEquals("GetStartedActivity", target(shadowOf(splash).getNextStartedActivity()));
        assertTrue(splash.isFinishing());
        shows(splash.splashLogo, R.drawable.theme_39);
    }

    @Test
    public void splashOnlineFirstAndLaterLaunchOpenGetStarted() {
        // Robolectric starts with a connected network
        SplashActivity first = open(SplashActivity.class);
        idle(10);
        assertEquals("GetStartedActivity", target(shadowOf(first).getNextStartedActivity()));
        // With the first-launch flag cleared, a later launch still goes to get-started.
        app.getSharedPreferences("pref_ads", 0).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        SplashActivity later = open(SplashActivity.class);
        idle(10);
        assertEquals("GetStartedActivity", target(shadowOf(later).getNextStartedActivity()));
    }

    @Test
    public void splashNotificationExtraPostsEventAndBackEndsApp() {
        // The default EventBus outlives each test, so stale sticky events are cleared first.
        EventBus.getDefault().removeAllStickyEvents();
        Intent intent = new Intent(app, SplashActivity.class).putExtra("NotificationMessage", "1-2");
        SplashActivity splash = open(SplashActivity.class, intent);
        // The extra's value arrives in the sticky UserEvent behind an "id@" prefix.
        assertEquals("id@1-2", EventBus.getDefault().getStickyEvent(UserEvent.class).type);
        SecurityManager old = System.getSecurityManager();
        int[] status = {-1};
        SecurityManager trap = new SecurityManager() {
            // Allowing every permission lets installing this manager and ordinary test work go
            // through.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                // Records the exit code and throws, so the JVM keeps running.
                status[0] = code;
                throw new SecurityException("exit");
            }
        };
        try {
            // back kills the process: trap System.exit (allowed up to Java 17)
            System.setSecurityManager(trap);
        } catch (UnsupportedOperationException e) {
            // JVMs that refuse security managers skip the test.
            org.junit.Assume.assumeNoException(e);
        }
        try {
            splash.onBackPressed();
            // Reaching here means back returned without trying to exit.
            fail();
        } catch (SecurityException expected) {
        } finally {
            // The old manager is restored whether or not exit was trapped.
            System.setSecurityManager(old);
        }
        // Back exits with status 0 and kills the process as well as finishing.
        assertEquals(0, status[0]);
        assertTrue(splash.isFinishing());
        assertTrue(org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void getStartedCarouselButtonsAndPremiumRow() throws Exception {
        theme("Theme42");
        GetStartedActivity start = open(GetStartedActivity.class);
        TextView plan = (TextView) start.planSelector.getChildAt(0);
        java.util.List<String> labels = java.util.Arrays.asList(start.getString(R.string.text_minutes_lbl1),
                start.getString(R.string.text_minutes_lbl2), start.getString(R.string.text_minutes_lbl3), start.getString(R.string.text_minutes_lbl4));
        // The carousel may start on any label, so the index seen becomes the base.
        int shown = labels.indexOf(plan.getText().toString());
        for (int i = 1; i <= 4; i++) {
            idle(3000);
            // Each 3 s step moves to the next label, wrapping after the fourth.
            assertEquals(labels.get((shown + i) % 4), plan.getText().toString());
        }
        shows(start.logoImage, R.drawable.theme_42);
        assertEquals(View.VISIBLE, start.premiumLayout.getVisibility());
        assertEquals("HomeActivity", target(click(start, R.id.layout_signup)));
        Intent buy = click(start, R.id.layout_login);
        assertEquals("PurchaseActivity", target(buy));
        // The purchase intent carries exactly CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, buy.getFlags());
        // The privacy and terms rows open their pages as view intents with the address as data.
        assertEquals("https://app-docs.example/privacy-policy", click(start, R.id.text_privacy_policy).getDataString());
        Intent terms = click(start, R.id.text_term_of_use);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://app-docs.example/terms", terms.getDataString());
    }

    @Test
    public void exitDialogRatesOnlineToastsOfflineClosesAndExits() {
        GetStartedActivity start = open(GetStartedActivity.class);
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Showing the dialog puts one ad view into the activity's container.
        assertEquals(1, start.adContainer.getChildCount());
        // Online, yes opens the store page for this package and dismisses the dialog.
        Intent rate = click(start, dialog.findViewById(R.id.layout_btn_yes));
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());
        assertFalse(dialog.isShowing());

        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Offline, yes starts nothing, toasts the no-connection text and still dismisses.
        assertNull(click(start, dialog.findViewById(R.id.layout_btn_yes)));
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        start.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Close only dismisses; the activity stays.
        dialog.findViewById(R.id.image_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // No dismisses and finishes the activity.
        dialog.findViewById(R.id.layout_btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());
    }

    @Test
    public void homeDateGreetingLogoTilesUpsellAndPermissions() throws Exception {
        // German is chosen through the saved language code, so the date is compared against German
        // month abbreviations.
        app.getSharedPreferences("localeLanguage", 0).edit().putString("languageCode", "de").commit();
        theme("Theme73");
        // 09:30 local falls in the morning greeting.
        hour(9);
        org.robolectric.android.controller.ActivityController<HomeActivity> screen =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = screen.get();
        String[] date = new java.text.SimpleDateFormat("dd MMM", java.util.Locale.GERMAN).format(new java.util.Date()).split(" ");
        assertEquals(date[0] + " " + date[1], home.dateText.getText().toString());
        assertEquals(home.getString(R.string.text_good_morning), home.greetingText.getText().toString());
        shows(home.logoImage, R.drawable.theme_73);
        Object asked = shadowOf(home).getLastRequestedPermission();
        String[] permissions = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{"android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.POST_NOTIFICATIONS"}, permissions);
        // Closing the prompt with nothing granted and resuming does not request again: the last
        // request is still the same object.
        screen.pause().resume(); // the permission dialog closes, nothing granted: no second prompt
        assertSame(asked, shadowOf(home).getLastRequestedPermission());
        assertEquals(View.VISIBLE, home.lottieView.getVisibility());
        // Each pair is a tile's view id and the activity its click opens.
        Object[][] tiles = {
                {R.id.relative_fb_verify, "RealLikesActivity"}, {R.id.relative_tw_facebook_next, "AIHashtagActivity"},
                {2131361992, "CaptionActivity"}, {2131362527, "BioActivity"}, {2131362190, "FBVerifyActivity"},
                {2131362073, "AffirmationActivity"}, {R.id.linear_twitter, "HashtagActivity"},
                {R.id.lottie_view, "PurchaseActivity"}, {R.id.linear_hashtag, "VerifyIntroActivity"},
                {R.id.relative_fb_facebook_next, "RealFollowersActivity"}, {R.id.image_events, "SettingActivity"}};
        for (Object[] tile : tiles) {
            Intent intent = click(home, (Integer) tile[0]);
            assertEquals(tile[1], target(intent));
            // Every tile except settings opens its screen with CLEAR_TOP only; settings uses no
            // flags.
            assertEquals(tile[1].equals("SettingActivity") ? 0 : Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        }
    }

    @Test
    public void greetingsFollowTheHour() {
        // Pairs of hour and greeting index on both sides of each boundary: 5 to 12 morning, 13 to
        // 16 noon, 17 to 21 evening, 22 to 4 night. E.g. {4, 3}: 04:30 still gets night.
        int[][] hours = {{4, 3}, {5, 0}, {12, 0}, {13, 1}, {16, 1}, {17, 2}, {21, 2}, {22, 3}};
        int[] home = {R.string.text_good_morning, R.string.text_good_noon, R.string.text_good_evening, R.string.text_good_night};
        // Settings uses its own greeting strings, listed in the same order as home's.
        int[] settings = {2131951755, 2131951751, 2131951753, 2131951757};
        SettingActivity setting = open(SettingActivity.class);
        for (int[] h : hours) {
            hour(h[0]);
            // updateGreeting rereads the clock on each call, so one activity serves every hour.
            setting.updateGreeting();
            assertEquals(setting.getString(settings[h[1]]), setting.greetingText.getText().toString());
            // Home is rebuilt only at hours 4, 12, 16 and 17, and create alone is enough since its
            // greeting is set during creation.
            if (h[0] % 4 == 0 || h[0] == 17) {
                HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class).create().get();
                assertEquals(homeActivity.getString(home[h[1]]), homeActivity.greetingText.getText().toString());
            }
        }
    }

    @Test
    public void themePickerListsSixMarksCurrentAndSavesThePick() throws Exception {
        theme("Theme39");
        HomeActivity home = open(HomeActivity.class);
        home.helpButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView grid = dialog.findViewById(R.id.grid);
        // Running the looper lays out the grid so rows can be found by position.
        idle(10);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) grid.getLayoutManager()).getOrientation());
        assertEquals(6, grid.getAdapter().getItemCount());
        shows(home.avatarImage, R.drawable.theme_39);
        View row = grid.getLayoutManager().findViewByPosition(2);
        // The saved id Theme39 marks the row at position 2: it shows Theme20's label, the theme_39
        // image and the selection background.
        assertEquals(home.getString(AppTheme.Theme20.labelResId), ((TextView) row.findViewById(R.id.videoTitle)).getText().toString());
        shows(row.findViewById(R.id.videoThumbnail), R.drawable.theme_39);
        assertEquals(View.VISIBLE, row.findViewById(R.id.selectedBg).getVisibility());
        grid.scrollToPosition(4);
        idle(10);
        // Picking position 4 saves the id Theme62 while themeInfo holds AppTheme.Theme37; the two
        // names differ.
        grid.getLayoutManager().findViewByPosition(4).performClick();
        idle(10);
        assertEquals("Theme62", app.getSharedPreferences("localeThemeData", 0).getString("savedThemeId", null));
        assertEquals(AppTheme.Theme37, home.themeInfo);
        assertEquals(View.VISIBLE, grid.getLayoutManager().findViewByPosition(4).findViewById(R.id.selectedBg).getVisibility());
        shows(home.logoImage, R.drawable.theme_62);
        SettingActivity setting = open(SettingActivity.class);
        // Settings, opened afterwards, shows the newly saved theme after 400 ms of looper time.
        idle(400);
        shows(setting.backgroundImage, R.drawable.theme_62);
    }

    @Test
    public void introSkipsToEditAndGuidePagerFollowsThePage() throws Exception {
        VerifyIntroActivity intro = open(VerifyIntroActivity.class);
        Intent edit = click(intro, R.id.tvSkip);
        assertEquals("VerifyEditActivity", target(edit));
        // Skip opens the edit screen with CLEAR_TOP only, and back finishes the intro.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, edit.getFlags());
        intro.findViewById(R.id.backbutton).performClick();
        assertTrue(intro.isFinishing());

        SettingActivity setting = open(SettingActivity.class);
        // The guide is opened with the very intent a settings row started.
        VerifyGuideImageActivity guide = open(VerifyGuideImageActivity.class, click(setting, 2131362300));
        assertEquals(5, guide.viewPager.getAdapter().getCount());
        ImageView[] dots = {guide.pageImage1, guide.pageImage2, guide.pageImage3, guide.pageImage4, guide.pageImage5};
        // Pages are set out of order, and each time only the dot for the current page is filled.
        for (int page : new int[]{2, 4, 0}) {
            guide.viewPager.setCurrentItem(page);
            idle(10);
            for (int i = 0; i < 5; i++)
                assertEquals(i == page ? R.mipmap.vpagefill : R.mipmap.vpageblank, shadowOf(dots[i].getDrawable()).getCreatedFromResId());
        }
        ImageView page = guide.viewPager.getChildAt(0).findViewById(R.id.imageView);
        // The first page shows the background drawable.
        assertEquals(R.drawable.backgound, shadowOf(page.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void settingsShowsVersionAndEachRowActs() {
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = sharer.activityInfo.name = "share";
        // One activity is registered for plain-text sends so the share row has a handler to
        // resolve.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        SettingActivity setting = open(SettingActivity.class);
        // The version row shows the fixed label and version text.
        assertEquals("Version : 1.0", ((TextView) setting.findViewById(2131362834)).getText().toString());
        assertEquals("AffirmationFavoriteActivity", target(click(setting, 2131362544)));
        assertEquals("ReminderActivity", target(click(setting, 2131362554)));
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), click(setting, 2131362553).getDataString());
        Intent chooser = click(setting, 2131362556);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share row wraps a plain-text intent in a chooser with its own title string.
        assertEquals(setting.getString(2131951969), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(setting.getString(2131952514), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://policies.example/privacy", click(setting, 2131362552).getDataString());
        assertEquals("https://policies.example/terms", click(setting, 2131362557).getDataString());
        assertEquals("VerifyProfileSaveActivity", target(click(setting, 2131362599)));
        assertEquals("SaveHashtagActivity", target(click(setting, 2131362596)));
        // The last row finishes settings.
        setting.findViewById(2131362543).performClick();
        assertTrue(setting.isFinishing());
    }
}
