/*
 * Drives the profile screens under Robolectric the way a user would: each test starts on the
 * screen before, clicks views, reads the intent the activity started through shadowOf, and builds
 * the next activity from that intent with next. Pictures are faked with picked, which registers an
 * in-memory PNG stream on the content resolver. Image widths of 7 or 8 pixels therefore prove that
 * the chosen picture, not a placeholder, reached the screen. Saved images land in dir under the
 * shadowed external storage. device empties that folder and clears the activities' static picture
 * Uris before every test, because those statics carry over between tests in one process.
 */
package verifyaccount.simulator.moonlight.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import verifyaccount.simulator.moonlight.R;

/** The two profile makers (Verify, FB) and the saved-pictures gallery, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    // One storage root for all tests: FileProvider keeps the roots it resolved once per process.
    static final File SD = new File("target/profile-sd").getAbsoluteFile();
    /**
     * Folder where the saved and gallery pictures live; saved and file both work on it, and device
     * empties it.
     */
    final File dir = new File(SD, "Pictures/VerifyAccount");

    @Before
    public void device() {
        // A device's storage: Pictures sits inside the external root (the FileProvider's
        // external-path), and the storage is mounted.
        ShadowEnvironment.setExternalStorageDirectory(SD.toPath());
        // Public Pictures resolves under the same root, so saved files and FileProvider Uris point
        // at one folder.
        ShadowEnvironment.setExternalStoragePublicDirectory(SD.toPath());
        // Storage must report mounted for saving and for the gallery scan;
        // galleryListsOnlyLargePictures sets it to removed to reach the error path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File[] old = dir.listFiles();
        // Empties the folder so saved can expect exactly one file; listFiles gives null while the
        // folder does not exist yet, and the loop condition allows for that.
        for (int k = 0; old != null && k < old.length; k++) old[k].delete();
        // These picks are static, so a pick left from an earlier test would otherwise pass the
        // image checks.
        VerifyEditActivity.selectedImageUri = null;
        FBVerifyActivity.profilePhotoUri = FBVerifyActivity.coverPhotoUri = null;
    }

    @Test
    public void verifyProfileIsFilledSavedAndShared() throws Exception {
        // setup runs create, start and resume, so the views exist and take clicks.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.linear_hashtag).performClick();
        VerifyIntroActivity intro = next(home, VerifyIntroActivity.class);
        intro.findViewById(R.id.tvSkip).performClick();
        VerifyEditActivity edit = next(intro, VerifyEditActivity.class);

        // The notice shows once; its close icon stores the flag and it never shows again.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.flash_note).performClick();
        assertFalse(notice.isShowing());
        // A fresh edit screen shows no second notice, so the latest dialog is still the closed
        // one.
        Robolectric.buildActivity(VerifyEditActivity.class).setup();
        assertSame(notice, ShadowDialog.getLatestDialog());

        // Request code 101 is the profile pick; its stream is 6 + 1 = 7 px wide.
        pick(edit, R.id.circleimg, 101, picked(edit, "1"));
        assertEquals(7, width(edit, R.id.circleimg)); // the 7 px pick, not the placeholder
        // Values pair with the ids by position: name, username, posts, followers, following, bio,
        // url, the same order that asks lists in verifyEditChecksInOrder.
        fill(edit, new int[]{R.id.traffic1, R.id.traffic5, R.id.traffic3, R.id.traffic2, R.id.traffic4, R.id.traffic0, R.id.traffic6},
                "Ann", "ann_1", "12", "3400", "56", "Hi there", "ann.example");
        edit.findViewById(R.id.text2).performClick();
        VerifySaveActivity save = next(edit, VerifySaveActivity.class);
        // The save screen shows the extras in its own order, with username first and name after
        // the counts.
        assertEquals("ann_1 12 3400 56 Ann Hi there ann.example", texts(save, R.id.UsernameText, R.id.TextPubs,
                R.id.TextFollowers, R.id.TextFollowing, R.id.NameText, R.id.DescriptionText, R.id.urlText));
        assertEquals(7, width(save, R.id.profileImage));

        save.findViewById(R.id.titleText).performClick();
        // The save click writes one JPEG named Photo- followed by an eight-digit and a six-digit
        // stamp, over 1024 bytes.
        File photo = saved("Photo-\\d{8}_\\d{6}\\.jpg");
        // The path is kept in a static field that the share screen reads, as
        // shareToastsWhenOfflineOrAppMissing shows by setting it directly.
        assertEquals(photo.getPath(), VerifySaveActivity.savedImagePath);
        VerifyShareActivity share = next(save, VerifyShareActivity.class);
        ImageView preview = share.findViewById(R.id.verifyShare_previewImage);
        // The preview loads off the main thread, so the loop sleeps and drains the main looper, up
        // to 100 times 50 ms, until a drawable appears.
        for (int t = 0; t < 100 && preview.getDrawable() == null; t++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(preview.getDrawable());

        // The expected stream is a content Uri under the provider's external root, ending in the
        // saved file's name.
        Uri uri = Uri.parse("content://verifyaccount.simulator.moonlight.provider/external/Pictures/VerifyAccount/" + photo.getName());
        String[] apps = {"com.instagram.android", "com.facebook.katana", "com.whatsapp"};
        int[] buttons = {R.id.verifyShare_shareLayout1, R.id.verifyShare_shareLayout2, R.id.verifyShare_shareLayout3};
        Intent sent = null;
        for (int k = 0; k < 3; k++) {
            share.findViewById(buttons[k]).performClick();
            sent = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND + " image/* " + apps[k] + " " + uri,
                    sent.getAction() + " " + sent.getType() + " " + sent.getPackage() + " " + sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // Only the last intent's text is checked.
        assertEquals("Install Application : Moonlight\n https://play.google.com/store/apps/details?id=verifyaccount.simulator.moonlight",
                sent.getStringExtra(Intent.EXTRA_TEXT));
        // No toast means the share clicks met neither the offline nor the missing-app path.
        assertNull(ShadowToast.getLatestToast());
        share.findViewById(R.id.verifyShare_continueImage).performClick();
        // Continue finishes the screen and starts Home with only FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue(share.isFinishing());
        assertHome(share);
        // Back also starts Home, read as the next started intent.
        share.findViewById(R.id.verifyShare_backImage).performClick();
        assertHome(share);
    }

    @Test
    public void fbProfileIsFilledAndSaved() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.insta_layout_2).performClick();
        FBVerifyActivity fb = next(home, FBVerifyActivity.class);
        // The profile pick is request 101 at 7 px and the cover pick is request 102 at 8 px, so
        // the two widths below tell the pictures apart.
        pick(fb, R.id.profileimage1, 101, picked(fb, "1"));
        pick(fb, R.id.coverimg, 102, picked(fb, "2"));
        fill(fb, new int[]{R.id.firedit, R.id.seconedit, R.id.thirdedit, R.id.fourthedit}, "Bob", "1200", "34", "Hello");
        fb.findViewById(R.id.txttitle).performClick();
        FbProfileActivity profile = next(fb, FbProfileActivity.class);
        assertEquals("Bob 1200 34 Hello", texts(profile, R.id.text_name, R.id.text_followers, R.id.text_following, R.id.text_description));
        assertEquals(7, width(profile, R.id.image_fb_dp));
        assertEquals(8, width(profile, R.id.image_screenshot));

        profile.findViewById(R.id.btn_name).performClick();
        // This screen names its file IMG_ and uses the same stamp pattern.
        saved("IMG_\\d{8}_\\d{6}\\.jpg");
        assertEquals("Image Saved Successfully.", ShadowToast.getTextOfLatestToast());
        // The path label shows the folder with a trailing slash, and the action buttons hide once
        // the picture is saved.
        assertEquals(dir.getPath() + "/", texts(profile, R.id.text_screenshot_saved_path));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.text_screenshot_saved_here).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.layout_screenshot_action).getVisibility());
        profile.findViewById(R.id.btn_back).performClick();
        assertTrue(profile.isFinishing());
        assertHome(profile);
    }

    @Test
    public void galleryPreviewsSharesAndDeletes() throws Exception {
        // Both files are over 1024 bytes, so the gallery lists them.
        File older = file("Photo-20240101_100000.jpg", 2000), newer = file("Photo-20240102_100000.jpg", 2000);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.share_layout).performClick();
        VerifyProfileSaveActivity gallery = next(settings, VerifyProfileSaveActivity.class);
        // photoList is static and puts the file written second first.
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), VerifyProfileSaveActivity.photoList);
        assertEquals(View.GONE, gallery.findViewById(R.id.empty_label).getVisibility());

        // row lays the list out so its first child exists; image_view_1 opens a preview dialog of
        // that picture.
        row(gallery).findViewById(R.id.image_view_1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((ImageView) dialog.findViewById(R.id.ivPreviewImage)).getDrawable());

        // image_view_3 shares the top picture through a chooser that wraps the send intent; unlike
        // the share screen it uses a file Uri.
        row(gallery).findViewById(R.id.image_view_3).performClick();
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + " Share Image using", chooser.getAction() + " " + chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND + " image/* " + Uri.fromFile(newer), send.getAction() + " " + send.getType() + " " + send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Moonlight Create By : https://play.google.com/store/apps/details?id=verifyaccount.simulator.moonlight",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // image_view_2 deletes the top file; one file remains, so the empty label stays hidden.
        row(gallery).findViewById(R.id.image_view_2).performClick();
        assertFalse(newer.exists());
        assertEquals(View.GONE, gallery.findViewById(R.id.empty_label).getVisibility());
        // row lays the list out again, so this delete hits the file that is now first, and the
        // list ends empty.
        row(gallery).findViewById(R.id.image_view_2).performClick();
        assertFalse(older.exists());
        assertEquals(0, ((RecyclerView) gallery.findViewById(R.id.photoRecycler)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.empty_label).getVisibility());
        gallery.findViewById(R.id.btn_back).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void verifyEditChecksInOrder() {
        // Built directly rather than from Home, so no picture has been picked.
        VerifyEditActivity edit = Robolectric.buildActivity(VerifyEditActivity.class).setup().get();
        int[] ids = {R.id.traffic1, R.id.traffic5, R.id.traffic3, R.id.traffic2, R.id.traffic4, R.id.traffic0};
        String[] asks = {"Name", "Username", "Post", "Follower", "Following", "Bio"};
        fill(edit, ids, "a", "b", "c", "d", "e", "f");
        // With every field filled, the missing pick is reported first.
        assertEquals("Please Select Image!", toastOf(edit, R.id.text2));
        // A null pick and an empty Uri give different messages.
        edit.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.EMPTY));
        assertEquals("Please Pick Profile Image!", toastOf(edit, R.id.text2));
        // A cancelled pick keeps the one before.
        edit.onActivityResult(101, Activity.RESULT_CANCELED, new Intent().setData(picked(edit, "1")));
        assertEquals(Uri.EMPTY, VerifyEditActivity.selectedImageUri);
        // A readable pick clears both image checks, so each field check can be reached.
        VerifyEditActivity.selectedImageUri = picked(edit, "1");
        // Each pass blanks one field, expects its message and refills it, so the messages also fix
        // the checking order.
        for (int k = 0; k < ids.length; k++) {
            ((EditText) edit.findViewById(ids[k])).setText("");
            assertEquals("Please Fill " + asks[k] + "!", toastOf(edit, R.id.text2));
            ((EditText) edit.findViewById(ids[k])).setText("x");
        }
        // The url is not required.
        edit.findViewById(R.id.text2).performClick();
        // Once every check passes, the screen starts the next activity and passes the blank url as
        // an empty etUrl extra.
        assertEquals("", shadowOf(edit).getNextStartedActivity().getStringExtra("etUrl"));
    }

    @Test
    public void fbVerifyChecksInOrder() {
        FBVerifyActivity fb = Robolectric.buildActivity(FBVerifyActivity.class).setup().get();
        int[] ids = {R.id.firedit, R.id.seconedit, R.id.thirdedit, R.id.fourthedit};
        String[] asks = {"Name", "Follower", "Following", "Bio"};
        fill(fb, ids, "a", "b", "c", "d");
        assertEquals("Please Select Image!", toastOf(fb, R.id.txttitle));
        // The statics are set directly instead of through the picker, to reach each image check in
        // turn.
        FBVerifyActivity.profilePhotoUri = Uri.EMPTY;
        assertEquals("Please Pick Profile Image!", toastOf(fb, R.id.txttitle));
        FBVerifyActivity.profilePhotoUri = picked(fb, "1");
        // The cover is checked only after the profile picture passes.
        FBVerifyActivity.coverPhotoUri = Uri.EMPTY;
        assertEquals("Please Pick Cover Image!", toastOf(fb, R.id.txttitle));
        for (int k = 0; k < ids.length; k++) {
            ((EditText) fb.findViewById(ids[k])).setText("");
            assertEquals("Please Fill " + asks[k] + "!", toastOf(fb, R.id.txttitle));
            ((EditText) fb.findViewById(ids[k])).setText("x");
        }
        // Every click failed a check, so nothing was started.
        assertNull(shadowOf(fb).getNextStartedActivity());
        // A cancelled pick changes nothing.
        fb.onActivityResult(102, Activity.RESULT_CANCELED, new Intent().setData(picked(fb, "2")));
        assertEquals(Uri.EMPTY, FBVerifyActivity.coverPhotoUri);
    }

    @Test
    public void shareToastsWhenOfflineOrAppMissing() throws Exception {
        // The share screen is built straight from the saved-path static, skipping the save screen.
        file("Photo-20240101_100000.jpg", 2000);
        VerifySaveActivity.savedImagePath = dir + "/Photo-20240101_100000.jpg";
        VerifyShareActivity share = Robolectric.buildActivity(VerifyShareActivity.class).setup().get();
        int[] buttons = {R.id.verifyShare_shareLayout1, R.id.verifyShare_shareLayout2, R.id.verifyShare_shareLayout3};
        String[] apps = {"Instagram", "Facebook", "Whatsapp"};
        // With checkActivities on, starting an activity that nothing resolves fails, and the
        // screen turns that failure into a per-app toast.
        shadowOf(share.getApplication()).checkActivities(true);
        for (int k = 0; k < 3; k++)
            assertEquals(apps[k] + " doesn't installed..", toastOf(share, buttons[k]));
        // With no active network the offline toast replaces the missing-app one.
        shadowOf((ConnectivityManager) share.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int k = 0; k < 3; k++)
            assertEquals("Internet Not Available..", toastOf(share, buttons[k]));
        // None of the six clicks started anything.
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void saveWithoutARenderedLayoutToastsAndStaysOnScreen() {
        // Created but never laid out: the capture area has no size, so there is no bitmap.
        VerifySaveActivity save = Robolectric.buildActivity(VerifySaveActivity.class).create().get();
        // The leading space is part of the expected message.
        assertEquals(" problem with saving image", toastOf(save, R.id.titleText));
        assertNull(shadowOf(save).getNextStartedActivity());
        FbProfileActivity profile = Robolectric.buildActivity(FbProfileActivity.class).create().get();
        assertEquals(" problem with saving image", toastOf(profile, R.id.btn_name));
        // A failed save leaves the saved-here label hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.text_screenshot_saved_here).getVisibility());
    }

    @Test
    public void galleryListsOnlyLargePictures() throws Exception {
        // The folder holds nothing yet, so the gallery shows its empty label.
        assertEquals(View.VISIBLE, gallery().findViewById(R.id.empty_label).getVisibility());
        // 1025 bytes passes the size limit and 1024 does not; the .txt file is left out by its
        // extension.
        File jpg = file("IMG_1.jpg", 1025), png = file("b.png", 3000), jpeg = file("c.jpeg", 3000);
        file("small.jpg", 1024);
        file("note.txt", 3000);
        // A fresh gallery scans again; photoList holds only the three pictures, in the reverse of
        // the order they were written here.
        gallery();
        assertEquals(Arrays.asList(jpeg.getPath(), png.getPath(), jpg.getPath()), VerifyProfileSaveActivity.photoList);
        // With storage not mounted the gallery lists nothing and toasts the SD card error.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(View.VISIBLE, gallery().findViewById(R.id.empty_label).getVisibility());
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
    }

    // --- helpers ---

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent the previous screen started and builds the target activity from it, so
        // extras travel as they do in the app; the check fails if a different screen was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void assertHome(Activity from) {
        // The flags must equal CLEAR_TOP alone, not merely include it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    /** A gallery pick: a content Uri whose stream is a PNG 6 + id pixels wide. */
    static Uri picked(Activity activity, String id) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is 6 + id pixels wide and 7 high, compressed to PNG in memory.
        Bitmap.createBitmap(6 + Integer.parseInt(id), 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + id);
        // Each open gets a fresh stream over the same bytes, so the app can decode the pick more
        // than once.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(out.toByteArray()));
        return uri;
    }

    static void pick(Activity activity, int view, int request, Uri uri) {
        activity.findViewById(view).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent get = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(request + " " + Intent.ACTION_GET_CONTENT + " image/*", started.requestCode + " " + get.getAction() + " " + get.getType());
        // The reply is matched to the started intent, so onActivityResult sees that request code.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static void fill(Activity activity, int[] ids, String... values) {
        // Values are matched to ids by position; extra values are ignored, and too few throw.
        for (int k = 0; k < ids.length; k++) ((EditText) activity.findViewById(ids[k])).setText(values[k]);
    }

    static String texts(Activity activity, int... ids) {
        StringBuilder out = new StringBuilder();
        // Joins the texts with single spaces and no leading space.
        for (int id : ids) out.append(out.length() > 0 ? " " : "").append(((TextView) activity.findViewById(id)).getText());
        return out.toString();
    }

    static int width(Activity activity, int id) {
        // Throws if the view shows no drawable.
        return ((ImageView) activity.findViewById(id)).getDrawable().getIntrinsicWidth();
    }

    static String toastOf(Activity activity, int view) {
        // Reset first so a toast from an earlier click is not returned; null means this click
        // toasted nothing.
        ShadowToast.reset();
        activity.findViewById(view).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The one picture saved in the folder, named as given and big enough for the gallery. */
    File saved(String name) {
        File[] files = dir.listFiles();
        // Exactly one file must be in the folder.
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches(name));
        // Over 1024 bytes is the gallery's size limit, as galleryListsOnlyLargePictures checks.
        assertTrue(files[0].length() > 1024);
        return files[0];
    }

    File file(String name, int size) throws Exception {
        // Creates the folder first, since device only empties it.
        dir.mkdirs();
        return Files.write(new File(dir, name).toPath(), new byte[size]).toFile();
    }

    /**
     * Each call builds a new gallery, which scans the folder again.
     */
    static VerifyProfileSaveActivity gallery() {
        return Robolectric.buildActivity(VerifyProfileSaveActivity.class).setup().get();
    }

    static View row(VerifyProfileSaveActivity gallery) {
        RecyclerView list = gallery.findViewById(R.id.photoRecycler);
        // RecyclerView creates no rows until it is measured and laid out; 320 by 2000 gives room
        // for the first rows.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return list.getChildAt(0);
    }
}
