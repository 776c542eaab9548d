/*
 * Drives the reminder, purchase and app-open-ad screens through Robolectric and checks their
 * visible text, stored preferences, scheduled alarms, posted notifications and started intents.
 * Local time is pinned by swapping the JVM default time zone, so alarm times can be compared as
 * fixed "day hh:mm" strings; resetZone undoes that after every test. Helper methods open
 * activities, click views and read back the shadow AlarmManager's alarms. Later assertions in one
 * test often depend on state the earlier steps stored, such as preferences, cancelled alarms or
 * static fields.
 */
package start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.content.UserEvent;
import app.net.PremiumChecker;
import verifyaccount.simulator.moonlight.Activity.*;
import verifyaccount.simulator.moonlight.Helper.AppOpenManager;
import verifyaccount.simulator.moonlight.Helper.ReminderScheduler;
import verifyaccount.simulator.moonlight.R;

/** Issue 4: reminder settings, alarms, notification, purchase, premium gate, app-open ads. */
@RunWith(RobolectricTestRunner.class)
public class StartReminderPurchaseTest {
    /**
     * The shadow of this AlarmManager records every alarm set through the application; scheduled()
     * and the alarm tests read that record back.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final AlarmManager alarms = app.getSystemService(AlarmManager.class);

    @After
    public void resetZone() {
        // hour() changes the JVM-wide default zone, and setDefault(null) restores the system
        // default so the next test sees real local time again.
        TimeZone.setDefault(null);
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that span, such
     * as posted delays and timers.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out and
     * its listeners are set when it is returned.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent click(Activity activity, int id) {
        // Clearing first means a null return can only mean this click started no activity, not
        // that an earlier one was already taken.
        shadowOf(activity).clearNextStartedActivities();
        // performClick returns true only when a click listener ran, so this also checks that the
        // view is wired.
        assertTrue(activity.findViewById(id).performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Sets the local time of day to hour:30 through the default time zone. */
    static void hour(int hour) {
        // Minutes since UTC midnight: epoch millis divided by 60000, taken mod 1440. For example,
        // at 08:00 UTC now is 480 and hour 12 gives offset (750 - 480) mod 1440 = 270, so the zone
        // is GMT+04:30 and local time reads 12:30.
        long now = System.currentTimeMillis() / 60000 % 1440;
        long offset = Math.floorMod(hour * 60 + 30 - now, 1440);
        // floorMod keeps the offset in 0..1439, so the id is always a positive zone of at most
        // GMT+23:59.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", offset / 60, offset % 60)));
    }

    /**
     * The copy lets a caller sort or removeAll without touching the shadow's own list. That list
     * still holds alarms after they are cancelled.
     */
    List<ScheduledAlarm> scheduled() {
        return new ArrayList<>(shadowOf(alarms).getScheduledAlarms());
    }

    /** "day hh:mm" of the alarms in time order, day counted from today. */
    static List<String> times(List<ScheduledAlarm> list) {
        // Midnight of today in the current default zone, so hour() must be called before this for
        // the day numbers to match.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        List<String> times = new ArrayList<>();
        for (ScheduledAlarm alarm : list) {
            // Minutes from local midnight split into day, hour and minute: an alarm tomorrow at
            // 09:30 is 1440 + 570 = 2010 minutes, which gives "1 09:30".
            long minutes = (alarm.getTriggerAtMs() - today.getTimeInMillis()) / 60000;
            times.add(String.format("%d %02d:%02d", minutes / 1440, minutes / 60 % 24, minutes % 60));
        }
        // A plain string sort; with single-digit days and zero-padded times it matches trigger
        // order.
        java.util.Collections.sort(times);
        return times;
    }

    int localeInt(String key) {
        // -1 marks a key that was never stored, so a missing save fails the list comparison rather
        // than matching a default.
        return app.getSharedPreferences("localeData", 0).getInt(key, -1);
    }

    @Test
    public void reminderSettingsShowStepSaveAndClose() {
        // Local time 12:30 places "now" between the 09:30 and 21:30 reminders saved later, which
        // the alarm list below depends on.
        hour(12);
        SettingActivity setting = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        Intent intent = click(setting, 2131362554);
        ReminderActivity reminder = open(ReminderActivity.class, intent);
        assertEquals("10:00", text(reminder, R.id.textview_start));
        assertEquals("22:00", text(reminder, R.id.textview_endhour));
        // 5 is the ceiling here: the increase button starts disabled at 5x.
        assertEquals("5x", text(reminder, R.id.textview_timeline_count));
        assertFalse(reminder.countIncreaseButton.isEnabled());
        // Five steps down reach 0, where decrease disables and increase turns back on.
        for (int i = 0; i < 5; i++) click(reminder, R.id.imageview_count_down);
        assertEquals("0x", text(reminder, R.id.textview_timeline_count));
        assertFalse(reminder.countDecreaseButton.isEnabled());
        assertTrue(reminder.countIncreaseButton.isEnabled());
        click(reminder, R.id.imageview_count_up);
        click(reminder, R.id.imageview_count_up);
        assertEquals("2x", text(reminder, R.id.textview_timeline_count));
        // The asserted texts, not the view ids, show the step each button makes: minute-up moves
        // 10:00 to 10:30, and two hour-up clicks take 10:30 to 09:30.
        click(reminder, R.id.imageview_startminute_up);
        assertEquals("10:30", text(reminder, R.id.textview_start));
        click(reminder, R.id.imageview_starthour_up);
        click(reminder, R.id.imageview_starthour_up);
        assertEquals("09:30", text(reminder, R.id.textview_start));
        // End-hour-down moves 22:00 to 22:30, and two end-minute-down clicks take 22:30 back to
        // 21:30.
        click(reminder, R.id.imageview_endhour_down);
        assertEquals("22:30", text(reminder, R.id.textview_endhour));
        click(reminder, R.id.imageview_endminute_down);
        click(reminder, R.id.imageview_endminute_down);
        assertEquals("21:30", text(reminder, R.id.textview_endhour));
        // Saving finishes the screen and writes all five values to the "localeData" preferences.
        click(reminder, 2131362577);
        assertTrue(reminder.isFinishing());
        assertEquals(Arrays.asList(9, 30, 21, 30, 2), Arrays.asList(localeInt("ReminderStartHour"),
                localeInt("ReminderStartMinute"), localeInt("ReminderEndHour"), localeInt("ReminderEndMinute"), localeInt("ReminderCount")));
        // Two reminders between 09:30 and 21:30 fall at those two times each day. Today's 09:30
        // has passed at 12:30, so the first three are today 21:30, then tomorrow 09:30 and 21:30.
        assertEquals(Arrays.asList("0 21:30", "1 09:30", "1 21:30"), times(scheduled()).subList(0, 3));

        // The same intent reopens the screen, which reads the saved start time back from
        // preferences.
        ReminderActivity again = open(ReminderActivity.class, intent);
        assertEquals("09:30", text(again, R.id.textview_start));
        click(again, R.id.imageview_count_up);
        // This click finishes the screen without storing the count step made just before, so the
        // stored count stays at 2.
        click(again, R.id.imageview_endhour_up);
        assertTrue(again.isFinishing());
        assertEquals(2, localeInt("ReminderCount"));
    }

    @Test
    public void reminderTimesWrapAtMidnight() {
        // End minute is not stored and so falls back to its default, which shows as 00:00 below.
        app.getSharedPreferences("localeData", 0).edit().putInt("ReminderStartHour", 23).putInt("ReminderStartMinute", 30)
                .putInt("ReminderEndHour", 0).commit();
        ReminderActivity reminder = open(ReminderActivity.class, new Intent(app, ReminderActivity.class));
        // A 30-minute step from 23:30 wraps past midnight to 00:00, and the minute-up button is
        // then disabled.
        click(reminder, R.id.imageview_startminute_up);
        assertEquals("00:00", text(reminder, R.id.textview_start));
        assertFalse(reminder.startMinuteUpButton.isEnabled());
        // Hour-up from 00:00 wraps back to 23:30 and re-enables minute-up.
        click(reminder, R.id.imageview_starthour_up);
        assertEquals("23:30", text(reminder, R.id.textview_start));
        assertTrue(reminder.startMinuteUpButton.isEnabled());
        // The end time wraps the other way, from 00:00 back to 23:30, and end-hour-down then
        // returns it to 00:00 and disables itself.
        click(reminder, R.id.imageview_endminute_down);
        assertEquals("23:30", text(reminder, R.id.textview_endhour));
        click(reminder, R.id.imageview_endhour_down);
        assertEquals("00:00", text(reminder, R.id.textview_endhour));
        assertFalse(reminder.endHourDownButton.isEnabled());
    }

    @Test
    public void alarmsSpreadOverTheDaysAndReplaceTheEarlierOnes() {
        hour(12);
        // Five reminders from 10:00 to 22:00 with local time 12:30.
        ReminderScheduler.scheduleReminders(app, 10, 0, 22, 0, 5);
        // 24/5 = 4 days of 10, 13, 16, 19 and 22 h; today's 10:00 has passed
        List<ScheduledAlarm> first = scheduled();
        List<String> times = times(first);
        // 4 days × 5 times = 20, less today's 10:00 that has already passed, gives 19.
        assertEquals(19, times.size());
        assertEquals(Arrays.asList("0 13:00", "0 16:00", "0 19:00", "0 22:00", "1 10:00"), times.subList(0, 5));
        assertEquals("3 22:00", times.get(18));
        // One request code is stored per alarm, comma-joined under "requestCode", so 19 alarms
        // give 19 entries.
        assertEquals(19, app.getSharedPreferences("requestCode", 0).getString("requestCode", "").split(",").length);

        // from 22:00 to 02:00 crosses midnight: 22, 0 and 2 h, for 24/3 = 8 days
        ReminderScheduler.scheduleReminders(app, 22, 0, 2, 0, 3);
        // Rescheduling cancels every PendingIntent from the first batch before it sets the new
        // ones.
        for (ScheduledAlarm alarm : first) assertTrue(shadowOf(alarm.operation).isCanceled());
        List<ScheduledAlarm> second = scheduled();
        // The shadow still lists the cancelled first batch, so it is removed to leave only the 24
        // new alarms.
        second.removeAll(first);
        times = times(second);
        assertEquals(24, times.size());
        assertEquals(Arrays.asList("0 22:00", "1 00:00", "1 02:00", "1 22:00"), times.subList(0, 4));

        // saving 0 reminders cancels the earlier ones too and sets none
        ReminderScheduler.scheduleReminders(app, 10, 0, 22, 0, 0);
        for (ScheduledAlarm alarm : second) assertTrue(shadowOf(alarm.operation).isCanceled());
        // Count 0 adds nothing: the shadow holds only the 19 + 24 alarms from the first two calls.
        assertEquals(43, scheduled().size());
    }

    @Test
    public void alarmPostsAffirmationNotificationThatOpensTheSplash() throws Exception {
        // The sticky UserEvent checked at the end must come from this test's splash, not from one
        // left on the shared default bus.
        EventBus.getDefault().removeAllStickyEvents();
        // Topic "1" limits the notification body to the two affirmations listed below.
        app.getSharedPreferences("savedCategory", 0).edit().putString("savedCategory", "[\"1\"]").commit();
        hour(12);
        ReminderScheduler.scheduleReminders(app, 10, 0, 22, 0, 5);
        // Firing the first scheduled alarm delivers its broadcast, and the short idle lets the
        // receiver post the notification.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).getScheduledAlarms().get(0));
        idle(10);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("channel_id"));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("channel_id", notification.getChannelId());
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        String body = notification.extras.getString(Notification.EXTRA_TEXT);
        List<String> love = Arrays.asList("I give love freely and it comes back to me.", "My heart is open to love.");
        assertTrue(body, love.contains(body));
        // The tap target is read from the PendingIntent's saved intent, without starting anything.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The extra is "topic-position" with a 1-based position: the second text of topic 1 gives
        // "1-2".
        assertEquals("1-" + (love.indexOf(body) + 1), tap.getStringExtra("NotificationMessage"));
        open(SplashActivity.class, tap);
        // Opening the splash with that intent posts a sticky UserEvent whose type is "id@"
        // followed by the extra, for example "id@1-2".
        assertEquals("id@" + tap.getStringExtra("NotificationMessage"), EventBus.getDefault().getStickyEvent(UserEvent.class).type);
    }

    @Test
    public void alarmWithoutSavedCategoriesUsesTopicZero() throws Exception {
        // An empty intent sent straight to the receiver, with no "savedCategory" stored, makes it
        // store ["0"] and pick from topic 0.
        new verifyaccount.simulator.moonlight.Helper.AlarmReceiver().onReceive(app, new Intent());
        assertEquals("[\"0\"]", app.getSharedPreferences("savedCategory", 0).getString("savedCategory", null));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertTrue(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("NotificationMessage").startsWith("0-"));
        // A saved topic with no texts (Faith) still posts the reminder, with nothing picked.
        manager.cancelAll();
        app.getSharedPreferences("savedCategory", 0).edit().putString("savedCategory", "[\"17\"]").commit();
        new verifyaccount.simulator.moonlight.Helper.AlarmReceiver().onReceive(app, new Intent());
        notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void purchaseScreenStaysUnpaidUntilAPurchaseResult() throws Exception {
        // The saved theme decides which image the purchase screen loads into both of its image
        // views.
        app.getSharedPreferences("localeThemeData", 0).edit().putString("savedThemeId", "Theme9").commit();
        HomeActivity home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
        // Home's lottie view opens the purchase screen; the controller is kept so the same
        // activity can be inspected after setup.
        ActivityController<PurchaseActivity> controller = Robolectric.buildActivity(PurchaseActivity.class, click(home, R.id.lottie_view)).setup();
        PurchaseActivity purchase = controller.get();
        // Glide decodes off the main thread, so each round both sleeps and idles the looper, up to
        // 300 rounds of 10 ms, until the avatar has a drawable.
        for (int i = 0; i < 300 && purchase.avatarImage.getDrawable() == null; i++, Thread.sleep(10)) idle(10);
        // Glide's view-target tag names the request model, so the tag text shows theme_9 was
        // requested for both images.
        for (android.widget.ImageView image : new android.widget.ImageView[]{purchase.backgroundImage, purchase.avatarImage})
            assertTrue(String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("model=" + R.drawable.theme_9 + ","));
        // Claim-now starts no activity and writes no "removemy_ads" flag.
        assertNull(click(purchase, R.id.claim_now_button));
        assertFalse(app.getSharedPreferences("pref_ads", 0).contains("removemy_ads"));
        // isPremium stays true while no purchase result has reached the screen.
        assertTrue(new PremiumChecker(app, 21).isPremium());
        assertNull(click(purchase, R.id.button_back));
        assertTrue(purchase.isFinishing());

        purchase = open(PurchaseActivity.class, new Intent(app, PurchaseActivity.class));
        // After A gets this one-item list for the remove-ads product, isPremium turns false and
        // Back switches from finishing to opening GetStartedActivity.
        purchase.A(new n1.c_2(0), Arrays.asList(new Purchase("{\"productId\":\"verifysimulator.remove.ads\"}")));
        assertFalse(new PremiumChecker(app, 21).isPremium());
        Intent back = click(purchase, R.id.button_back);
        assertEquals(GetStartedActivity.class.getName(), back.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP | SINGLE_TOP, with no other bits set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());

        // Clearing the static field lets the next Home show whether it creates an ad manager; in
        // this purchase state it leaves it null.
        HomeActivity.adManager = null;
        home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
        // The lottie view that opened the purchase screen is hidden in this state.
        assertEquals(View.GONE, home.lottieView.getVisibility());
        assertNull(HomeActivity.adManager);
        GetStartedActivity start = open(GetStartedActivity.class, back);
        assertEquals(View.GONE, start.premiumLayout.getVisibility());
        // A back press with ads off leaves the ad container without any child views.
        start.onBackPressed();
        assertEquals(0, start.adContainer.getChildCount());
        // With the first-launch flag off, the splash goes on by itself after a timed delay.
        app.getSharedPreferences("pref_ads", 0).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        SplashActivity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        shadowOf(splash).clearNextStartedActivities();
        // Nothing is started by 3900 ms, and something is by 4100 ms, so the delay falls between
        // the two.
        idle(3900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void onlyACompletedPurchaseOfTheProductRemovesAds() throws Exception {
        PurchaseActivity purchase = open(PurchaseActivity.class, new Intent(app, PurchaseActivity.class));
        Purchase other = new Purchase("{\"productId\":\"other\"}");
        Purchase pending = new Purchase("{\"productId\":\"verifysimulator.remove.ads\",\"purchaseState\":4}");
        Purchase unacknowledged = new Purchase("{\"productId\":\"verifysimulator.remove.ads\",\"acknowledged\":false,\"purchaseToken\":\"t\"}");
        // A foreign product, one with purchaseState 4 and one with acknowledged false are passed
        // together, then a null list, then a c_2 built from 1 with the product.
        purchase.A(new n1.c_2(0), Arrays.asList(other, pending, unacknowledged));
        purchase.A(new n1.c_2(0), null);
        purchase.A(new n1.c_2(1), Arrays.asList(new Purchase("{\"productId\":\"verifysimulator.remove.ads\"}")));
        // None of those calls turned isPremium false: it is still true.
        assertTrue(purchase.billingPreferences.isPremium());
        purchase.A(new n1.c_2(7), null);
        // A c_2 built from 7 with a null list is the call that turns isPremium false here.
        assertFalse(purchase.billingPreferences.isPremium());
    }

    @Test
    public void appOpenManagerStartsWithTheAppAndShowsNothing() {
        // the host's part: Android creates the manifest's providers at process start
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // Home is created only after the startup provider has run, so the manager is already
        // registered when the first activity starts.
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(2600);
        AppOpenManager manager = null;
        // The manager is found among the application's registered lifecycle callbacks, read by
        // reflection from the field that holds them.
        for (Object callback : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks"))
            if (callback instanceof AppOpenManager) manager = (AppOpenManager) callback;
        assertNotNull(manager);
        assertNotNull(manager.adLoader);
        first.pause().stop().destroy();
        idle(3000);
        // Clearing the loader shows whether the next activity start makes a new one.
        manager.adLoader = null;
        ActivityController<SettingActivity> second = Robolectric.buildActivity(SettingActivity.class).setup();
        // Starting another activity makes it the manager's current activity and sets a new loader.
        assertSame(second.get(), manager.currentActivity);
        assertNotNull(manager.adLoader);
        idle(3000);
        second.pause().stop().destroy();
        idle(3000);
        // Once every activity is gone, no ad is held and the static showing flag is still false.
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }
}
