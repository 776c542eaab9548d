/*
 * Robolectric tests that walk from HomeActivity into the hashtag menu and into the followers and
 * likes slot screens. They find views by content description or exact text rather than by id.
 * Every screen is opened through start, which also waits until its faded background or logo image
 * has loaded. Copy and share checks use the real clipboard service and the chooser intent the
 * screen fires. The clipboard is first set to "none", so an unchanged clip proves nothing was
 * copied. The slots helper runs the copy, rate and share dialog sequence only on the eighth slot;
 * the other slots only check their text.
 */
package verifyaccount.simulator.moonlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import verifyaccount.simulator.moonlight.Activity.FollowersHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.HomeActivity;
import verifyaccount.simulator.moonlight.Activity.LikesHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.RealFollowersActivity;

/** Hashtag area: the menu and its 13 lists, the followers and likes slots. */
@RunWith(RobolectricTestRunner.class)
public class HashtagsTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The clipboard is one system service, so a clip set on one screen stays visible on the others
     * within a test.
     */
    final ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Application.CLIPBOARD_SERVICE);

    @Test
    public void menuOpensEachListWhoseIconsCopyAndShareTheirOwnRow() throws Exception {
        Activity menu = fromHome(R.id.linear_twitter, "HashtagActivity");
        // The tiles are siblings of linear_quote, so its parent is the container that holds all 13
        // of them.
        ViewGroup tiles = (ViewGroup) menu.findViewById(R.id.linear_quote).getParent();
        assertEquals(13, tiles.getChildCount());
        for (int t = 0; t < 13; t++) {
            ViewGroup tile = (ViewGroup) tiles.getChildAt(t);
            String word = ((TextView) tile.getChildAt(0)).getText().toString();
            tile.performClick();
            Intent open = shadowOf(menu).getNextStartedActivity();
            // A tile labelled X must open a class whose name ends in ".VerifyXHashtagActivity";
            // the label is passed as the failure message.
            assertTrue(word, open.getComponent().getClassName().endsWith(".Verify" + word + "HashtagActivity"));
            // The flags must be exactly FLAG_ACTIVITY_CLEAR_TOP, with no other bits set.
            assertEquals(word, Intent.FLAG_ACTIVITY_CLEAR_TOP, open.getFlags());
            Activity list = start(open);
            List<View> rows = new ArrayList<>();
            // In every row the copy icon is found by its description; its parent holds the hashtag
            // text at child 0 and the share icon at child 2.
            collect(list.getWindow().getDecorView(), "Copy", rows);
            assertTrue(word, rows.size() >= 5);
            for (View copyIcon : rows) {
                ViewGroup row = (ViewGroup) copyIcon.getParent();
                TextView text = (TextView) row.getChildAt(0);
                String line = text.getText().toString();
                String at = word + ": " + line;
                assertTrue(at, line.startsWith("#"));
                clip("none");
                ShadowToast.reset();
                copyIcon.performClick();
                assertEquals(at, line, clip());
                assertEquals(at, "Hashtag copied", ShadowToast.getTextOfLatestToast());
                assertNull(at, shadowOf(list).getNextStartedActivity());
                // The clip is reset so the share step can prove that sharing leaves the clipboard
                // alone.
                clip("none");
                assertEquals(at, "Share", row.getChildAt(2).getContentDescription());
                row.getChildAt(2).performClick();
                assertShared(at, line, shadowOf(list).getNextStartedActivity());
                assertEquals(at, "none", clip());
                // Blanking the text shows that copy reads the row at tap time: empty text copies
                // nothing and shows no toast.
                text.setText("");
                ShadowToast.reset();
                copyIcon.performClick();
                assertEquals(at, "none", clip());
                assertEquals(at, 0, ShadowToast.shownToastCount());
            }
            one(list, "Back").performClick();
            assertTrue(word, list.isFinishing());
        }
        one(menu, "Back").performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void followersSlotsShowTheirTextThenCopyRateAndShare() throws Exception {
        // firstString is the resource id of slot 1's text, and slot n reads firstString + n - 1,
        // which relies on the slot strings having consecutive ids.
        slots(fromHome(R.id.relative_fb_facebook_next, "RealFollowersActivity"), "FollowersHashtagActivity", 2131952272);
    }

    @Test
    public void likesSlotsShowTheirTextThenCopyRateAndShare() throws Exception {
        slots(fromHome(R.id.relative_fb_verify, "RealLikesActivity"), "LikesHashtagActivity", 2131952239);
    }

    @Test
    public void emptyTextCopiesAndSharesNothingAndPaidHidesTheBanner() {
        blank(FollowersHashtagActivity.class, R.id.text_appbar_title);
        blank(LikesHashtagActivity.class, R.id.message_text);
        // With "removemy_ads" stored as false, RealFollowersActivity leaves relativeBottom with no
        // children.
        app.getSharedPreferences("pref_ads", 0).edit().putBoolean("removemy_ads", false).commit();
        Activity paid = Robolectric.setupActivity(RealFollowersActivity.class);
        assertEquals(0, ((ViewGroup) paid.findViewById(R.id.relativeBottom)).getChildCount());
    }

    void blank(Class<? extends Activity> c, int textId) {
        // setupActivity builds the screen with no extras, and this check passes only if no dialog
        // opened earlier in the test.
        Activity screen = Robolectric.setupActivity(c);
        ((TextView) screen.findViewById(textId)).setText("");
        clip("none");
        one(screen, "Copy").performClick();
        one(screen, "Share").performClick();
        assertEquals("none", clip());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    void slots(Activity menu, String detail, int firstString) throws Exception {
        ViewGroup banner = menu.findViewById(R.id.relativeBottom);
        // Some layouts have no banner container; when one is present, it must hold exactly one
        // child.
        if (banner != null) assertEquals(1, banner.getChildCount());
        for (int n = 1; n <= 8; n++) {
            // The buttons a_slot_button_1 to a_slot_button_8 are looked up by name, because the
            // loop builds the name from n.
            menu.findViewById(app.getResources().getIdentifier("a_slot_button_" + n, "id", app.getPackageName())).performClick();
            Intent open = shadowOf(menu).getNextStartedActivity();
            assertTrue(open.getComponent().getClassName().endsWith("." + detail));
            Activity screen = start(open);
            String text = app.getString(firstString + n - 1);
            List<View> texts = new ArrayList<>();
            collect(screen.getWindow().getDecorView(), text, texts);
            assertEquals("slot " + n, 1, texts.size());
            // The slot text is checked on all eight screens, but the dialog flow only on the last
            // one.
            if (n < 8) continue;
            clip("none");
            one(screen, "Copy").performClick();
            assertEquals(text, clip());
            Dialog copied = ShadowDialog.getLatestDialog();
            // Back does not close the copied dialog; only its button does, and that opens the rate
            // dialog.
            copied.onBackPressed();
            assertTrue(copied.isShowing());
            copied.findViewById(2131361919).performClick();
            assertFalse(copied.isShowing());
            Dialog rate = ShadowDialog.getLatestDialog();
            assertTrue(rate.isShowing());
            // With checkActivities on, starting an intent that nothing resolves throws, so the
            // rate button's store intent fails and the screen shows the toast instead.
            shadowOf(app).checkActivities(true);
            ShadowToast.reset();
            rate.findViewById(2131362568).performClick();
            assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
            assertFalse(rate.isShowing());
            // With checks off, the store intent is recorded, so the next tap can be checked by its
            // data string.
            shadowOf(app).checkActivities(false);
            one(screen, "Copy").performClick();
            ShadowDialog.getLatestDialog().findViewById(2131361919).performClick();
            rate = ShadowDialog.getLatestDialog();
            rate.findViewById(2131362568).performClick();
            assertEquals("market://details?id=" + app.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());
            assertFalse(rate.isShowing());
            one(screen, "Copy").performClick();
            ShadowDialog.getLatestDialog().findViewById(2131361919).performClick();
            rate = ShadowDialog.getLatestDialog();
            // The other rate button only closes the dialog and starts nothing.
            rate.findViewById(2131362569).performClick();
            assertFalse(rate.isShowing());
            assertNull(shadowOf(screen).getNextStartedActivity());
            one(screen, "Share").performClick();
            assertShared(detail, text, shadowOf(screen).getNextStartedActivity());
            one(screen, "Back").performClick();
            assertTrue(screen.isFinishing());
        }
        one(menu, "Back").performClick();
        assertTrue(menu.isFinishing());
    }

    /** Starts Home, taps the tile and starts what it opens; its faded view gets the theme image. */
    Activity fromHome(int tile, String expected) throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clears anything Home started during setup, so the next recorded intent is the tile's.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(tile).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertTrue(open.getComponent().getClassName().endsWith("." + expected));
        return start(open);
    }

    Activity start(Intent intent) throws Exception {
        // The screen class is loaded by name from the intent's component, so any activity Home or
        // a menu opens can be built the same way.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        List<View> faded = new ArrayList<>();
        collect(a.getWindow().getDecorView(), "Background", faded);
        collect(a.getWindow().getDecorView(), "Logo", faded);
        // The first match wins: "Background" is searched before "Logo". If neither is found,
        // get(0) throws.
        ImageView image = (ImageView) faded.get(0);
        // The image loads off the main thread. The loop waits up to 100 rounds of 50 ms looper
        // time plus 20 ms real sleep, about 2 seconds of real time.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull(a.getClass().getSimpleName() + " theme image", image.getDrawable());
        return a;
    }

    void assertShared(String at, String line, Intent chooser) {
        assertEquals(at, Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(at, "Share text via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real ACTION_SEND intent, which is pulled out here to check its
        // type and text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(at, Intent.ACTION_SEND, send.getAction());
        assertEquals(at, "text/plain", send.getType());
        assertEquals(at, line, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    void clip(String s) {
        clipboard.setPrimaryClip(ClipData.newPlainText("t", s));
    }

    String clip() {
        // This throws if no clip was ever set, so every test sets one with clip(String) before
        // reading it.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static View one(Activity a, String label) {
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), label, found);
        // Exactly one view may match; the label is the failure message.
        assertEquals(label, 1, found.size());
        return found.get(0);
    }

    /** Views whose content description, or text for a TextView, is exactly the label. */
    static void collect(View v, String label, List<View> out) {
        // A view matches by content description or, for a TextView, by its text. The search covers
        // the view itself and then its children depth-first, so matches come in layout order.
        if (label.equals(String.valueOf(v.getContentDescription()))
                || v instanceof TextView && label.equals(((TextView) v).getText().toString())) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), label, out);
    }
}
