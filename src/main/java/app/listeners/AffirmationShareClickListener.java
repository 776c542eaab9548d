/*
 * Handles taps on the affirmation share screen. Each control gets its own listener instance, and
 * the stored index picks the action. Share and wallpaper actions first call
 * ActivityNavigator.onActionClick with the activity. They then render a card view to a bitmap with
 * AffirmationShareActivity.captureViewBitmap, or hand off to the activity's own share helpers. The
 * footer toggles change footerLayoutOne and then call refreshCard. All state this listener reads
 * or changes lives on the activity: isExpanded, the card layouts, footerLayoutOne and
 * shareImageUri.
 */
package app.listeners;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import navigation.ActivityNavigator;
import verifyaccount.simulator.moonlight.Activity.AffirmationShareActivity;

/**
 * Index map: 0 shares the card to an Instagram story and 1 to a Facebook story. 2 hides and 3
 * shows the footer. 4 finishes. 5 writes a PNG to the cache and shares the card to WhatsApp, and 6
 * writes one and shares it through a chooser. Any other index sets the lock-screen wallpaper.
 */
public final class AffirmationShareClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. It is fixed at construction, so each control needs its own
     * instance.
     */
    public final int index;

    public final AffirmationShareActivity activity;

    public AffirmationShareClickListener(AffirmationShareActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int i = index;
        AffirmationShareActivity activity = this.activity;
        switch (i) {
            case 0:
                ActivityNavigator.onActionClick(activity);
                // An IOException from the story share is printed and the tap ends quietly. Any
                // other Throwable is rethrown wrapped in a RuntimeException, so it is not
                // swallowed here.
                try {
                    AffirmationShareActivity.shareToInstagramStory(activity);
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }

            case 1:
                ActivityNavigator.onActionClick(activity);
                try {
                    AffirmationShareActivity.shareToFacebookStory(activity);
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            case 2:
                // GONE takes the footer out of layout entirely rather than leaving blank space, so
                // the card's measured size changes before refreshCard runs.
                activity.footerLayoutOne.setVisibility(View.GONE);
                AffirmationShareActivity.refreshCard(activity);
                break;
            case 3:
                activity.footerLayoutOne.setVisibility(View.VISIBLE);
                AffirmationShareActivity.refreshCard(activity);
                break;
            case 4:
                activity.finish();
                break;
            case 5:
                ActivityNavigator.onActionClick(activity);
                String fname = UUID.randomUUID().toString();
                // Captures expandedCard when isExpanded is true, otherwise smallCaptureLayout. The
                // capture sits outside the try, so a failure while drawing the bitmap is not
                // caught by this branch.
                Bitmap savedBitmap = AffirmationShareActivity.captureViewBitmap(activity.isExpanded ? activity.expandedCard : activity.smallCaptureLayout);
                try {
                    // Each tap writes a new file in the external cache directory, named by a
                    // random UUID plus ".png". Earlier files are therefore never overwritten.
                    File imageFile = new File(activity.getExternalCacheDir(), fname + ".png");
                    try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                        // PNG is lossless, so Bitmap.compress ignores the quality value 50.
                        savedBitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
                        stream.flush();
                    }
                    // Runs after try-with-resources has closed the stream. With ownerOnly set to
                    // false, every user may read the file.
                    imageFile.setReadable(true, false);
                    AffirmationShareActivity.shareToWhatsapp(activity);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                ActivityNavigator.onActionClick(activity);
                String shareName = UUID.randomUUID().toString();
                Bitmap sharedBitmap = AffirmationShareActivity.captureViewBitmap(activity.isExpanded ? activity.expandedCard : activity.smallCaptureLayout);
                try {
                    File shareFile = new File(activity.getExternalCacheDir(), shareName + ".png");
                    try (FileOutputStream shareStream = new FileOutputStream(shareFile)) {
                        sharedBitmap.compress(Bitmap.CompressFormat.PNG, 50, shareStream);
                        shareStream.flush();
                    }
                    shareFile.setReadable(true, false);
                    // The Uri handed to the chooser comes from saveShareImage. It is also kept on
                    // the activity in shareImageUri.
                    activity.shareImageUri = activity.saveShareImage();
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.putExtra("android.intent.extra.STREAM", activity.shareImageUri);
                    shareIntent.setType("image/png");
                    activity.startActivity(Intent.createChooser(shareIntent, "Share image via"));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            default:
                ActivityNavigator.onActionClick(activity);
                try {
                    // Always captures smallCaptureLayout, whatever isExpanded says. The bitmap is
                    // applied only to the lock screen, with no crop hint and backup disabled. An
                    // IOException shows the error toast instead of the success one.
                    WallpaperManager.getInstance(activity.getApplicationContext()).setBitmap(AffirmationShareActivity.captureViewBitmap(activity.smallCaptureLayout), null, false, WallpaperManager.FLAG_LOCK);
                    Toast.makeText(activity, "Wallpaper set!", Toast.LENGTH_SHORT).show();
                    break;
                } catch (IOException e) {
                    Toast.makeText(activity, "Error!", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }
}
