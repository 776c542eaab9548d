/*
 * Walks the hashtag collector from Home through its 26 key tiles, the detail screen with three tag
 * groups, the collected-tags panel, the save dialog and the saved-sets list from Settings.
 * Selected tags live in the static list AIHashtagActivity.tagList, which the detail screen adds to
 * and the collector shows again when it resumes; collect() relies on that and pauses and resumes
 * the stored controller after each visit. Copy puts the tags on the clipboard and adds the
 * trailing "#besthashtagforsocialmedia" tag, except at 30 tags. Share sends the bare tags through
 * a chooser. Saved sets go into the CustomTags table read by rows().
 */
package verifyaccount.simulator.moonlight.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.net.TagDatabaseHelper;
import verifyaccount.simulator.moonlight.Helper.TagContainerLayout;
import verifyaccount.simulator.moonlight.R;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AiHashtagsTest {

    /**
     * Runs every main-looper task that is due now, so posted updates and adapter binds finish
     * before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks v on a, returns the activity it starts (null when none). */
    static Intent click(Activity a, View v) {
        v.performClick();
        idle();
        // Takes the next queued start; starts that are already queued are not cleared and would
        // come first.
        return shadowOf(a).getNextStartedActivity();
    }

    static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only the first clip item; a clipboard that was never set fails here.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent, so the text is read from the wrapped intent,
        // not the chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Kept static so collect() and the 30-tag test can pause and resume the same collector after
     * tagList changes.
     */
    static ActivityController<AIHashtagActivity> collector;

    /** The collector as Home's tile opens it. */
    static AIHashtagActivity collector() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        // The collector is opened the way Home does it, so any extras Home puts on the intent
        // reach the activity.
        Intent opened = click(home, home.findViewById(R.id.relative_tw_facebook_next));
        assertEquals(AIHashtagActivity.class.getName(), opened.getComponent().getClassName());
        collector = Robolectric.buildActivity(AIHashtagActivity.class, opened).setup();
        idle();
        return collector.get();
    }

    /** Collects the given chips of tile A's first group on the detail screen, then comes back. */
    static AIHashtagActivity collect(int... chips) {
        AIHashtagActivity ai = collector();
        // Tile A is the "nature" key in the table of the first test.
        AIHashtagDetailActivity detail = start(AIHashtagDetailActivity.class, click(ai, ai.findViewById(R.id.button_a)));
        for (int chip : chips) {
            // Chip indices count from 0 in the first group, whose tags start "#nature ",
            // "#naturelovers ", "#outdoors ".
            chips((RecyclerView) detail.findViewById(R.id.detail_list), 0).getChildAt(chip).performClick();
            idle();
        }
        detail.findViewById(R.id.detail_button_back).performClick();
        // Pause and resume make the collector show tagList again, so chips picked on the detail
        // screen appear in its panel.
        collector.pause().resume();
        idle();
        return ai;
    }

    static View row(RecyclerView list, int row) {
        // Scrolling first binds the row: findViewHolderForAdapterPosition returns null for a row
        // that has no bound holder.
        list.scrollToPosition(row);
        idle();
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    static TagContainerLayout chips(RecyclerView list, int row) {
        return row(list, row).findViewById(R.id.tag_layout);
    }

    @Test
    public void collectorTilesOpenDetailOfTheirKey() {
        AIHashtagActivity ai = collector();
        String letters = "abcdefghijklmnopqrstuvwxyz";
        // Keys in the order of tiles button_a to button_z; each tile stores "hashtag_" plus its
        // key in selectedTagText.
        String[] keys = {"nature", "family", "people", "weather", "animal", "trending", "car", "photo", "country",
                "feeling", "celebrity", "life", "electronic", "appearance", "healthy", "transport", "entertainment",
                "sport", "art", "urban", "holiday", "promotion", "like", "food", "fashion", "dessert"};
        java.util.Set<String> firstTags = new java.util.HashSet<>();
        for (int i = 0; i < 26; i++) {
            // Ids are looked up by name, so a missing tile gives 0 and the findViewById below
            // returns null.
            int id = ai.getResources().getIdentifier("button_" + letters.charAt(i), "id", ai.getPackageName());
            Intent detail = click(ai, ai.findViewById(id));
            assertEquals(AIHashtagDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("hashtag_" + keys[i], AIHashtagActivity.selectedTagText);
            AIHashtagDetailActivity screen = start(AIHashtagDetailActivity.class, detail);
            assertEquals(keys[i].toUpperCase(), ((TextView) screen.findViewById(R.id.detail_title)).getText().toString());
            RecyclerView list = screen.findViewById(R.id.detail_list);
            assertEquals(3, list.getAdapter().getItemCount());
            // Collecting the first tag of each key's first group shows the keys do not share their
            // groups: 26 tiles must give 26 distinct tags.
            firstTags.add(chips(list, 0).getTags().get(0));
        }
        assertEquals(26, firstTags.size()); // each key shows its own groups
    }

    @Test
    public void detailCollectsCopiesSharesAndGoesBack() {
        AIHashtagActivity ai = collector();
        AIHashtagDetailActivity detail = start(AIHashtagDetailActivity.class, click(ai, ai.findViewById(R.id.button_a)));
        RecyclerView list = detail.findViewById(R.id.detail_list);
        View row = row(list, 0);
        assertEquals("Popular", ((TextView) row.findViewById(R.id.tag_group_title)).getText().toString());
        TagContainerLayout tags = chips(list, 0);
        // Tags keep a trailing space, which is where the double spaces in copied and shared text
        // come from.
        assertEquals("#nature ", tags.getTags().get(0));
        assertEquals(8, tags.getTags().size());

        // Clicking a chip adds its tag to tagList; a second click on it removes it again.
        tags.getChildAt(1).performClick();
        idle();
        assertEquals(Arrays.asList("#naturelovers "), AIHashtagActivity.tagList);
        // A selected chip changes its first colour to 0xFFFFFFFF while an unselected one keeps
        // DEFAULT_COLORS[0].
        assertEquals(TagContainerLayout.DEFAULT_COLORS[0], chips(list, 0).tagColors.get(0)[0]);
        assertEquals(0xFFFFFFFF, chips(list, 0).tagColors.get(1)[0]);
        chips(list, 0).getChildAt(1).performClick();
        idle();
        assertTrue(AIHashtagActivity.tagList.isEmpty());
        // tagList keeps click order across groups: chip 0 of group 1, then chip 6 of group 3.
        chips(list, 0).getChildAt(0).performClick();
        chips(list, 2).getChildAt(6).performClick();
        idle();
        assertEquals(Arrays.asList("#nature ", "#natureshots"), AIHashtagActivity.tagList);

        row = row(list, 2);
        // Row 3 copies its whole group, not only the selected chips. Tags ending in a space joined
        // with one more space give two spaces each time, and the suffix is joined with one space
        // after "#natureshots".
        row.findViewById(R.id.row_1).performClick();
        assertEquals("#naturephotography  #landscapephotography  #skyview  #clouds  #trees  #leaves  #natureshots #besthashtagforsocialmedia", clip());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        // Share sends the same group text without the suffix.
        Intent share = click(detail, row.findViewById(R.id.row_2));
        assertEquals("#naturephotography  #landscapephotography  #skyview  #clouds  #trees  #leaves  #natureshots", sharedText(share));

        detail.findViewById(R.id.detail_button_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void panelShowsCollectedTagsCopiesSharesAndRemoves() {
        // Chips 0, 1 and 2 of the first nature group give three tags, so the count label reads 3.
        AIHashtagActivity ai = collect(0, 1, 2);
        TextView count = ai.findViewById(R.id.text_tag_count);
        assertEquals("CLIPBOARD (3)", count.getText().toString());
        assertEquals(Arrays.asList("#nature ", "#naturelovers ", "#outdoors "), ai.tagContainer.getTags());

        View panel = ai.findViewById(R.id.panel_tags_display);
        View toggle = ai.findViewById(R.id.panel_copy_button);
        // The toggle opens the panel to 800 px and shows the result area and the paste button.
        toggle.performClick();
        assertEquals(800, panel.getLayoutParams().height);
        assertEquals(View.VISIBLE, ai.findViewById(R.id.panel_result).getVisibility());
        assertEquals(View.VISIBLE, ai.findViewById(R.id.panel_paste_button).getVisibility());

        // A chip tapped in the collector's own container is removed from tagList, and the count
        // follows.
        ai.tagContainer.getChildAt(1).performClick();
        assertEquals(Arrays.asList("#nature ", "#outdoors "), AIHashtagActivity.tagList);
        assertEquals("CLIPBOARD (2)", count.getText().toString());

        ai.findViewById(R.id.panel_secondary).performClick();
        // "#nature " + " " + "#outdoors " + " " + suffix gives the two double spaces seen here.
        assertEquals("#nature  #outdoors  #besthashtagforsocialmedia", clip());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        // Share gives the same text with no suffix and a trailing space, and it collapses the
        // panel back to 100 px.
        assertEquals("#nature  #outdoors ", sharedText(click(ai, ai.findViewById(R.id.panel_share_button))));
        assertEquals(100, panel.getLayoutParams().height);
        toggle.performClick();
        assertEquals(800, panel.getLayoutParams().height);
        toggle.performClick();
        assertEquals(100, panel.getLayoutParams().height);
    }

    @Test
    public void saveDialogStoresTitledSet() {
        // Chips 3 and 7 of the first group are "#landscape " and "#sunset".
        AIHashtagActivity ai = collect(3, 7);
        ai.findViewById(R.id.panel_copy_button).performClick();
        // Paste collapses the panel and opens a dialog that lists the collected tags.
        ai.findViewById(R.id.button_paste).performClick();
        assertEquals(100, ai.findViewById(R.id.panel_tags_display).getLayoutParams().height);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("#landscape ", "#sunset"), ((TagContainerLayout) dialog.findViewById(R.id.tagcontainerLayout)).getTags());
        // Confirm with an empty title keeps the dialog open, shows a toast and writes no row.
        dialog.findViewById(R.id.confirm).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows().getCount());
        ((EditText) dialog.findViewById(R.id.tag_edittext)).setText("Beach");
        // With a title, confirm closes the dialog and stores title and joined tags: column 1 is
        // the title, column 2 the tags.
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        Cursor row = rows();
        assertTrue(row.moveToFirst());
        assertEquals("Beach", row.getString(1));
        assertEquals("#landscape  #sunset", row.getString(2));

        // Cancel closes a second dialog without adding a row, so the count stays 1.
        ai.findViewById(R.id.button_paste).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, rows().getCount());
    }

    static Cursor rows() {
        // Reads every row of CustomTags through a new helper on the application context.
        return new TagDatabaseHelper(RuntimeEnvironment.getApplication(), 1).getReadableDatabase().rawQuery("SELECT * FROM CustomTags", null);
    }

    static SaveHashtagActivity savedSets() {
        // Settings' upgrade_layout opens the saved-sets screen, and the started screen is
        // returned.
        SettingActivity settings = start(SettingActivity.class, new Intent());
        return start(SaveHashtagActivity.class, click(settings, settings.findViewById(R.id.upgrade_layout)));
    }

    @Test
    public void savedSetsListEachRowSharesAndCopiesItsSet() {
        SaveHashtagActivity saved = savedSets();
        // With no rows, only the empty view is visible and the list is gone.
        assertEquals(View.VISIBLE, saved.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, saved.findViewById(R.id.hashtag_list).getVisibility());

        // Rows are written straight to the database, then the screen is opened again to read them.
        TagDatabaseHelper db = new TagDatabaseHelper(saved, 1);
        db.insert("Beach", "#landscape  #sunset");
        db.insert("City", "#urban #street");
        saved = savedSets();
        assertEquals(View.GONE, saved.findViewById(R.id.empty_view).getVisibility());
        ListView list = saved.findViewById(R.id.hashtag_list);
        assertEquals(2, list.getCount());
        // Row 1 is the second insert, so rows list in insert order.
        View row = list.getChildAt(1);
        assertEquals("City", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(Arrays.asList("#urban ", "#street"), ((TagContainerLayout) row.findViewById(R.id.tagcontainerLayout)).getTags());
        // On a saved row, ivDelete copies the set with the suffix and ivCopy shares it.
        row.findViewById(R.id.ivDelete).performClick();
        assertEquals("#urban  #street #besthashtagforsocialmedia", clip());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        // "#urban #street" shows as two chips, the first ending in a space, so shared text gets a
        // double space.
        assertEquals("#urban  #street", sharedText(click(saved, row.findViewById(R.id.ivCopy))));
        // The stored double space in "#landscape  #sunset" comes back as three spaces, so shared
        // text is not the stored string verbatim.
        assertEquals("#landscape   #sunset", sharedText(click(saved, list.getChildAt(0).findViewById(R.id.ivCopy))));
        saved.findViewById(R.id.back_button).performClick();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void copyDropsSuffixFromThirtyTags() {
        StringBuilder thirty = new StringBuilder();
        // "#t0 #t1 … #t29", one space between tags and none at the end.
        for (int i = 0; i < 30; i++) thirty.append("#t").append(i).append(i < 29 ? " " : "");
        AIHashtagActivity ai = collector();
        // Tags are put straight into the static list; the pause and resume below make the panel
        // pick them up.
        AIHashtagActivity.tagList.addAll(Arrays.asList(thirty.toString().split(" ")));
        collector.pause().resume();
        ai.findViewById(R.id.panel_copy_button).performClick();
        ai.findViewById(R.id.panel_secondary).performClick();
        // At 30 tags the copy is exactly the tags, without the suffix.
        assertEquals(thirty.toString(), clip());

        new TagDatabaseHelper(ai, 1).insert("Many", thirty.toString());
        ((ListView) savedSets().findViewById(R.id.hashtag_list)).getChildAt(0).findViewById(R.id.ivDelete).performClick();
        // A saved set of 30 tags is also copied without the suffix, so its text ends with the last
        // tag.
        assertTrue(clip().endsWith("#t29"));
    }
}
