/*
 * Checks the bio hub, the bio category detail screens and the caption screens: each text shown
 * must come from its source (a bundled SQLite asset or a text file) and be copied, shared or kept
 * as a favourite as expected. The id tables at the top give, for each hub bio, its label, copy
 * icon and share icon, looked up by name. The database is copied from the asset on the first
 * detail open, and biosInAsset opens its own copy of the asset to give the expected rows. rows()
 * lays out a RecyclerView at a fixed size so its children exist to read.
 */
package verifyaccount.simulator.moonlight.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.content.BiosDatabaseHelper;
import verifyaccount.simulator.moonlight.R;

@RunWith(RobolectricTestRunner.class)
public class BioCaptionTest {
    // Each bio: label id, its copy icon, its share icon (the wiring table of the area note).
    static final String[] BIOS = ("hottxt hoticon hoticonn,cooltxt coolicon coolloicon,shorttxt shoticon shortoicon,"
            + "emojitxt emojiicon emoijoicon,besttxt besticon bestloicon,girltxt girlsicon girllicon,cooltxt3 cooliccon2 gbkiicon,"
            + "gabtxt gbicon oneecon,wordtxt oneicon quotelcon,quotetxt quoticon goodlicon,goodtxt goodicon attolicon,"
            + "attitudetxt attiticon funnlyicon,funttxt funnyicon cutlicon,cutetxt cuteicon loneicon,lovetxt loveicon crealicon,"
            + "creattxt creaticon shayaritxt3,swagtxt swaggigon fashiont2,fashtxt fashionicon bio_icon_12,swtyltxt swtylicon bio_icon_13,"
            + "powertxt poweryicon traveltxt2,shayaritxt shyarixon swagtxt5,poettxt poeticion cooltxt5,travttxt traveliicon poptxt3,"
            + "swagtxt3 swaggggicon gosstxt,cooltxt4 coolooicon styltxt,popttxt popopicon gosstxt2,gossiptxt goossipicon bretxt,"
            + "stylishtxt stylishicon hottxt3,hardttxt hardicon cooltxt6,broketxt brokenicon bio_icon_10").split(",");
    /**
     * Titles of the 17 grid cells in order; cell n shows category id n + 1 in the asset.
     */
    static final String[] CATEGORIES = "Hot,Cool,Short,Emojis,Best,Girls,Cool,Girls & Boys,One Word,Quotes,New Good,Attitude,Funny,Cute,Love,Creative,Swag".split(",");
    /**
     * Caption category titles in list order; each file name is the lower-cased title with spaces
     * removed, plus ".txt".
     */
    static final String[] CAPTIONS = ("BirthDay,Cool,Emotion,Fitness,Flirty,Food,Friends,Friendship,Funny,Girls,Happiness,Hilarious,"
            + "Inspiring,Insta,Life,Love,Motivational,Party,Sarcastic,Savage,Selfie,Self Love,Smile,Success,Sweet,Travel").split(",");

    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Read and set directly, so tests can seed the clipboard and check it after a click.
     */
    final ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts Home, taps the tile, and starts the screen it asks for. */
    static Activity fromHome(int tile, Class<?> expected) throws Exception {
        // The tile id is passed in and the test only checks which activity it starts.
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(tile).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Only the CLEAR_TOP bit is checked; other flags on the intent may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return start(expected.asSubclass(Activity.class), next);
    }

    int id(String name) {
        // getIdentifier returns 0 for an unknown name, so a wrong name in the table fails at
        // findViewById.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    String clip() {
        ClipData c = clipboard.getPrimaryClip();
        // A clipboard with no clip gives null here, which the empty-bio test compares against.
        return c == null ? null : c.getItemAt(0).getText().toString();
    }

    /** The text sent through the "Share text via" chooser the activity started last. */
    static String shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Title, action and MIME type are all checked, so a share sent any other way fails before
        // the text is read.
        assertEquals("Share text via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    static void back(Activity activity, int backIcon) {
        activity.findViewById(backIcon).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bioHubCopiesAndSharesEachBioByItsOwnIcons() throws Exception {
        Activity hub = fromHome(2131362527, BioActivity.class);
        HashSet<String> seen = new HashSet<>();
        for (String row : BIOS) {
            String[] ids = row.split(" ");
            String bio = ((TextView) hub.findViewById(id(ids[0]))).getText().toString();
            // seen.add fails on a repeat, so every hub bio must be non-empty and different from
            // the others.
            assertTrue(row, bio.length() > 0 && seen.add(bio));
            // Resetting first makes the latest toast belong to this row's copy click.
            ShadowToast.reset();
            hub.findViewById(id(ids[1])).performClick();
            // The row text is passed as the message, so a failure names which entry of BIOS broke.
            assertEquals(row, bio, clip());
            assertEquals("Bio copied", ShadowToast.getTextOfLatestToast());
            hub.findViewById(id(ids[2])).performClick();
            assertEquals(row, bio, shared(hub));
        }
        back(hub, R.id.topbackicon);
    }

    @Test
    public void copyingAnEmptyBioDoesNothing() throws Exception {
        Activity hub = start(BioActivity.class, new Intent());
        // Seeded so an ignored copy leaves "before" in place.
        clipboard.setPrimaryClip(ClipData.newPlainText("x", "before"));
        ShadowToast.reset();
        for (String row : BIOS) {
            String[] ids = row.split(" ");
            ((TextView) hub.findViewById(id(ids[0]))).setText("");
            // Every label is emptied before its copy icon is clicked.
            hub.findViewById(id(ids[1])).performClick();
        }
        assertEquals("before", clip());
        // An empty bio gives neither a clipboard change nor a toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** The category's bios, read straight from the bundled asset. */
    List<String> biosInAsset(int category) throws Exception {
        // SQLite opens a file path, not an asset stream, so the asset is copied into the cache
        // first.
        File copy = new File(app.getCacheDir(), "expected.db");
        // REPLACE_EXISTING lets each call overwrite the copy from an earlier call.
        java.nio.file.Files.copy(app.getAssets().open("bios.db"), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Ordering by _id gives the order the detail list is compared in.
        Cursor c = db.rawQuery("SELECT content FROM contents WHERE category_id = ? ORDER BY _id", new String[]{"" + category});
        List<String> out = new ArrayList<>();
        while (c.moveToNext()) out.add(c.getString(0));
        c.close();
        db.close();
        return out;
    }

    static List<View> rows(RecyclerView list) {
        // An exact 480 × 4000 measure and layout make the list create the children that fit, which
        // are then read in order.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    @Test
    public void eachCategoryCellOpensItsBiosFromTheDatabase() throws Exception {
        File dbFile = app.getDatabasePath("bios.db");
        // No bios.db exists before any detail screen opens; it appears once one does.
        assertFalse(dbFile.exists());
        BioActivity hub = start(BioActivity.class, new Intent());
        // All 17 cells fit in the 4000 px layout, so all are returned.
        List<View> cells = rows(hub.bioGrid);
        assertEquals(17, cells.size());
        // three columns: the fourth cell starts the second row
        assertEquals(cells.get(0).getTop(), cells.get(2).getTop());
        // The first and third cells share a top, the third lies right of the second, and the
        // fourth starts lower: three columns.
        assertTrue(cells.get(2).getLeft() > cells.get(1).getLeft() && cells.get(3).getTop() > cells.get(0).getTop());
        for (int n = 0; n < 17; n++) {
            assertEquals(CATEGORIES[n], ((TextView) cells.get(n).findViewById(R.id.header_title)).getText().toString());
            cells.get(n).findViewById(R.id.header_container).performClick();
            Intent next = shadowOf(hub).getNextStartedActivity();
            assertEquals(BioDetailActivity.class.getName(), next.getComponent().getClassName());
            BioDetailActivity detail = start(BioDetailActivity.class, next);
            // The detail screen's first open creates the database file from the asset.
            assertTrue(dbFile.exists());
            assertEquals(CATEGORIES[n], ((TextView) detail.findViewById(R.id.toptitle)).getText().toString());
            List<String> shown = new ArrayList<>();
            for (View row : rows((RecyclerView) detail.findViewById(R.id.bioList)))
                shown.add(((TextView) row.findViewById(R.id.row_text)).getText().toString());
            // Category ids count from 1, so cell n lists category n + 1.
            List<String> expected = biosInAsset(n + 1);
            assertFalse(expected.isEmpty());
            assertEquals(CATEGORIES[n], expected, shown);
        }
    }

    @Test
    public void aFailedDatabaseCopyIsRetriedOnTheNextOpen() throws Exception {
        // A first open that cannot read the asset (the system's assets hold no bios.db).
        Context noAsset = new android.content.ContextWrapper(app) {
            @Override
            public android.content.res.AssetManager getAssets() {
                return android.content.res.Resources.getSystem().getAssets();
            }
        };
        // With no bios.db in the system assets, the helper's constructor throws SQLiteException.
        assertThrows(android.database.sqlite.SQLiteException.class, () -> new BiosDatabaseHelper(noAsset));
        // A normal open afterwards must copy the database again and list all of category 1, so the
        // failed attempt left nothing that blocks it.
        BioActivity hub = start(BioActivity.class, new Intent());
        rows(hub.bioGrid).get(0).findViewById(R.id.header_container).performClick();
        BioDetailActivity detail = start(BioDetailActivity.class, shadowOf(hub).getNextStartedActivity());
        assertEquals(biosInAsset(1).size(), rows((RecyclerView) detail.findViewById(R.id.bioList)).size());
    }

    /** Copy, share and favourite on a row with the bio/caption row layout. */
    void rowActions(Activity activity, View row, String text) {
        // Reset so each toast checked below comes from this row's clicks.
        ShadowToast.reset();
        row.findViewById(R.id.row_copy_icon).performClick();
        // A copy from a detail row is labelled "Copied Text", unlike the hub's copy.
        assertEquals("Copied Text", clipboard.getPrimaryClip().getDescription().getLabel());
        assertEquals(text, clip());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.row_share_icon).performClick();
        assertEquals(text, shared(activity));
        row.findViewById(R.id.row_fav_icon).performClick();
        // Favourites go into one string under "favorites", so the check is only that it contains
        // this text.
        assertTrue(app.getSharedPreferences("textFavorites", 0).getString("favorites", "").contains(text));
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bioRowCopiesSharesAndSavesItsBio() throws Exception {
        BioActivity hub = start(BioActivity.class, new Intent());
        // Cell 4 is "Best", category id 5 in the asset.
        rows(hub.bioGrid).get(4).findViewById(R.id.header_container).performClick();
        BioDetailActivity detail = start(BioDetailActivity.class, shadowOf(hub).getNextStartedActivity());
        List<View> rows = rows((RecyclerView) detail.findViewById(R.id.bioList));
        List<String> expected = biosInAsset(5);
        rowActions(detail, rows.get(1), expected.get(1));
        rowActions(detail, rows.get(2), expected.get(2));
        String favs = app.getSharedPreferences("textFavorites", 0).getString("favorites", "");
        // Both favourites are still present, so the second add keeps the first.
        assertTrue(favs.contains(expected.get(1)) && favs.contains(expected.get(2)));
        back(detail, R.id.topbackicon);
    }

    static List<String> lines(String asset) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open(asset), "UTF-8"));
        List<String> out = new ArrayList<>();
        // One entry per line, without line endings; an empty line counts as an entry.
        for (String line; (line = in.readLine()) != null; ) out.add(line);
        return out;
    }

    @Test
    public void eachCaptionCategoryOpensItsFileOneRowPerLine() throws Exception {
        Activity hub = fromHome(2131361992, CaptionActivity.class);
        ListView list = hub.findViewById(R.id.captionList);
        ListAdapter adapter = list.getAdapter();
        // One list row per caption category, 26 in all.
        assertEquals(26, adapter.getCount());
        for (int n = 0; n < 26; n++) {
            View row = adapter.getView(n, null, list);
            assertEquals(CAPTIONS[n], ((TextView) row.findViewById(R.id.tvCaptionTitle)).getText().toString());
            assertEquals("Caption For " + CAPTIONS[n], ((TextView) row.findViewById(R.id.tvCaptionDetails)).getText().toString());
            assertNotNull(((android.widget.ImageView) row.findViewById(R.id.ivCaptionIcon)).getDrawable());
            // Tapping a row starts the detail screen with the title and the file name as extras.
            row.performClick();
            Intent next = shadowOf(hub).getNextStartedActivity();
            // For example, "Self Love" gives "selflove.txt".
            String file = CAPTIONS[n].toLowerCase().replace(" ", "") + ".txt";
            assertEquals(CaptionDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(CAPTIONS[n], next.getStringExtra("captionname"));
            assertEquals(file, next.getStringExtra("txtfilename"));
            Activity detail = start(CaptionDetailActivity.class, next);
            assertEquals(CAPTIONS[n], ((TextView) detail.findViewById(R.id.title_label)).getText().toString());
            ListView captions = detail.findViewById(R.id.caption_list);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < captions.getAdapter().getCount(); i++)
                shown.add(((TextView) captions.getAdapter().getView(i, null, captions).findViewById(R.id.row_text)).getText().toString());
            List<String> expected = lines(file);
            // Every file must hold at least three captions, and the screen shows each of its lines
            // as one row, in file order.
            assertTrue(expected.size() >= 3);
            assertEquals(file, expected, shown);
        }
        back(hub, R.id.topbackicon);
    }

    @Test
    public void captionRowCopiesSharesAndSavesItsLine() throws Exception {
        Intent intent = new Intent(app, CaptionDetailActivity.class).putExtra("captionname", "Travel").putExtra("txtfilename", "travel.txt");
        Activity detail = start(CaptionDetailActivity.class, intent);
        ListView captions = detail.findViewById(R.id.caption_list);
        // Row 2 of travel.txt goes through the same copy, share and favourite checks as a bio row.
        rowActions(detail, captions.getAdapter().getView(2, null, captions), lines("travel.txt").get(2));
        back(detail, R.id.topbackicon);

        // an unreadable file leaves the list without rows
        intent.putExtra("txtfilename", "missing.txt");
        // A file that cannot be read leaves the list with no adapter at all, rather than an empty
        // one.
        detail = start(CaptionDetailActivity.class, intent);
        assertNull(((ListView) detail.findViewById(R.id.caption_list)).getAdapter());
    }
}
