/*
 * Renders an affirmation onto one of two share cards and exports the shown card as an image for
 * Instagram or Facebook stories or WhatsApp. onCreate reads either a plain affirmation string or a
 * saved favourite from the intent, fades in the theme overlay and wires click and layout
 * listeners, while populateShareCard fills a card's text, theme icon, dim overlay and font.
 * isExpanded, flipped by toggleExpandedCard, decides which card is visible and so which one
 * saveShareImage captures. Each share method first saves a new PNG, through MediaStore on Android
 * Q and later or as a public Pictures file before that, then hands its URI to the target app.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;

import app.base.ActivityContainer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import util.IntentFactory;

import locale.LocaleHelper;

import app.content.AppTheme;
import app.content.Document;
import app.content.FontOption;

import app.listeners.AffirmationShareClickListener;
import app.listeners.AspectRatioLayoutListener;
import app.listeners.ImageLoadAnimationListener;

import verifyaccount.simulator.moonlight.Helper.SecretTextView;
import verifyaccount.simulator.moonlight.Helper.TextHelper;

public class AffirmationShareActivity extends ActivityContainer {

    public ImageView overlayImage;
    public View optionOneView;
    public View optionTwoView;
    public View optionThreeView;
    public TextView leftToggleLabel;
    public TextView rightToggleLabel;
    public CardView smallCard;
    public CardView expandedCard;
    public RelativeLayout smallCaptureLayout;
    public LinearLayout footerLayoutOne;
    public LinearLayout footerLayoutTwo;
    public LinearLayout firstShareButton;
    public LinearLayout secondShareButton;
    public LinearLayout thirdShareButton;
    /**
     * Shared by toggleExpandedCard, refreshCard and saveShareImage; false means smallCard is
     * visible and smallCaptureLayout is what gets captured.
     */
    public boolean isExpanded = false;
    public ImageView shareIcon;
    /**
     * Text source for the card; when non-null, onCreate and populateShareCard use it and ignore
     * sharedFavourite.
     */
    public String affirmationText;
    public Document sharedFavourite = null;
    /**
     * Overwritten by every share call with the URI of the image just saved.
     */
    public Uri shareImageUri;
    /**
     * Written by saveShareImage: fos is the stream the PNG goes to, image the file on pre-Q
     * devices and imageUri the MediaStore record on Q and later.
     */
    public OutputStream fos;
    public File image = null;
    public Uri imageUri;

    /**
     * Saves a fresh image first, so an IOException from saving reaches the caller before any
     * intent is built.
     */
    public static void shareToInstagramStory(AffirmationShareActivity activity) throws IOException {
        activity.shareImageUri = activity.saveShareImage();

        Intent intent = new Intent("com.instagram.share.ADD_TO_STORY");
        intent.putExtra(
                "source_application",
                "verifyaccount.simulator.moonlight"
        );

        intent.setDataAndType(activity.shareImageUri, "image/jpeg");
        // Grants the receiving app read access to the content URI that saveShareImage returns on Q
        // and later.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra("interactive_asset_uri", (Parcelable) null);

        // When no installed app handles the action, only the stack trace is printed; the saved
        // image remains in Pictures.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void shareToFacebookStory(AffirmationShareActivity activity) throws IOException {
        activity.shareImageUri = activity.saveShareImage();

        Intent intent = new Intent("com.facebook.stories.ADD_TO_STORY");
        intent.setDataAndType(activity.shareImageUri, "image/jpeg");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("com.facebook.platform.extra.APPLICATION_ID", "1234567");

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Targets the WhatsApp package directly with ACTION_SEND, passing the image as EXTRA_STREAM
     * instead of as intent data.
     */
    public static void shareToWhatsapp(AffirmationShareActivity activity) throws IOException {
        activity.shareImageUri = activity.saveShareImage();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_STREAM, activity.shareImageUri);
        shareIntent.setType("image/jpeg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            activity.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * ARGB_8888 takes four bytes per pixel, so a 1080×1080 card needs about 4.7 MB; the layout
     * must already be measured, since createBitmap rejects a zero width or height.
     */
    public static Bitmap captureViewBitmap(ViewGroup layout) {
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The background is drawn first so transparent parts of the card come out filled rather
        // than transparent; with no background, white is used.
        Drawable background = layout.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        layout.draw(canvas);
        return bitmap;
    }

    /**
     * Every call flips the state, so calling it twice returns the card to where it began.
     */
    public static void toggleExpandedCard(AffirmationShareActivity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        if (activity.isExpanded) {
            activity.leftToggleLabel.setBackground(activity.getResources().getDrawable(2131231217));

            activity.rightToggleLabel.setBackground(activity.getResources().getDrawable(2131231218));

            activity.smallCard.setVisibility(View.VISIBLE);
            activity.expandedCard.setVisibility(View.INVISIBLE);

            activity.isExpanded = false;
        } else {
            activity.rightToggleLabel.setBackground(activity.getResources().getDrawable(2131231217));

            activity.leftToggleLabel.setBackground(activity.getResources().getDrawable(2131231218));

            activity.smallCard.setVisibility(View.INVISIBLE);
            activity.expandedCard.setVisibility(View.VISIBLE);

            // The square uses the screen width for both sides, so a 1080 px wide display gives a
            // 1080×1080 card centred in its parent.
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(width, width);

            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            activity.expandedCard.setLayoutParams(params);

            activity.isExpanded = true;
        }
    }

    // Brings the card to the shape the footer names (gone: square card, shown: story card).
    public static void refreshCard(AffirmationShareActivity activity) {
        // For example, isExpanded true with the footer visible triggers a toggle to the small
        // card; when the two already differ nothing changes.
        if (activity.isExpanded == (activity.footerLayoutOne.getVisibility() == View.VISIBLE)) toggleExpandedCard(activity);
    }

    public final Uri saveShareImage() throws IOException {
        // Capture whichever card is currently shown.
        ViewGroup targetCard = isExpanded ? expandedCard : smallCaptureLayout;

        // Captures the card before any stream is opened, so a failed capture leaves no empty
        // record or file behind.
        Bitmap bitmapToSave = captureViewBitmap(targetCard);

        // A random UUID as the name gives each share its own image, so repeated shares add new
        // files rather than replacing one.
        String name = UUID.randomUUID().toString();

        try {
            // From Q on, the image goes through MediaStore under Pictures/folder; earlier versions
            // write straight to the public Pictures directory.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                android.content.ContentResolver resolver = getContentResolver();
                android.content.ContentValues contentValues = new android.content.ContentValues();

                contentValues.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
                contentValues.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(
                        android.provider.MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + "folder");

                imageUri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (imageUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }

                fos = resolver.openOutputStream(imageUri);
            } else {
                // Pre-Q path: creates Pictures/folder if absent and writes <uuid>.png into it.
                String imagesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString() + File.separator + "folder";
                File file = new File(imagesDir);

                if (!file.exists()) {
                    file.mkdir();
                }

                image = new File(imagesDir, name + ".png");

                fos = new FileOutputStream(image);
                // Cleared so that the URI chosen later comes from the file and not from an earlier
                // MediaStore save.
                imageUri = null;
            }
        } catch (Throwable e) {
            // Without a new stream there is nothing to write to, so the share fails here.
            throw new IOException(e);
        }

        try {
            // Quality 100 is ignored for PNG, which is lossless; a false result becomes an
            // IOException.
            boolean success = bitmapToSave.compress(Bitmap.CompressFormat.PNG, 100, fos);

            if (!success) {
                throw new IOException("Failed to save bitmap.");
            }

            fos.flush();
        } finally {
            // Closing in finally releases the stream even when compression or flushing throws.
            if (fos != null) {
                fos.close();
            }
        }

        Uri savedUri;

        if (image != null) {
            android.media.MediaScannerConnection.scanFile(this, new String[]{image.toString()}, null, null);
            savedUri = Uri.fromFile(image);
        } else {
            savedUri = imageUri;
        }

        return savedUri;
    }

    /**
     * Starts the overlay fully transparent and animates toward alpha 1 over 300 ms; the drawable
     * id goes to ImageLoadAnimationListener.
     */
    public final void animateOverlayIn(int drawableRes) {
        overlayImage.setAlpha(0f);

        IntentFactory.withAlpha(overlayImage.animate().setDuration(300), 1f)
                .setListener(new ImageLoadAnimationListener(this, drawableRes, 0));
    }

    /**
     * optionIndex picks which card's text, icon and overlay views are looked up in container: 1, 0
     * or 2.
     */
    public final void populateShareCard(ViewGroup container, int optionIndex) {
        ImageView icon = null;
        View overlay = null;
        SecretTextView textView = null;

        if (optionIndex == 1) {
            textView = (SecretTextView) container.findViewById(2131362630);
            textView.setDuration(0);
            icon = (ImageView) container.findViewById(2131362622);
            overlay = container.findViewById(2131362623);
        } else if (optionIndex == 0) {
            textView = (SecretTextView) container.findViewById(2131362057);
            icon = (ImageView) container.findViewById(2131361891);
            overlay = container.findViewById(2131362624);
        } else if (optionIndex == 2) {
            textView = (SecretTextView) container.findViewById(2131362671);
            icon = (ImageView) container.findViewById(2131362669);
            overlay = container.findViewById(2131362670);
        }
        AppTheme currentTheme = null;

        // Text is shown at once with duration 0 and isRevealed set, so the captured image holds
        // the full text rather than a mid-reveal frame.
        if (affirmationText != null) {
            textView.setText(affirmationText);
            textView.setDuration(0);
            textView.isRevealed = true;
            textView.animator.start();
            SharedPreferences themePrefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
            // With no saved theme, "Theme81" is used, the same default onCreate applies.
            currentTheme = AppTheme.fromName(themePrefs.getString("savedThemeId", "Theme81"));
        } else if (sharedFavourite != null) {
            // For a favourite, its lastName is looked up through TextHelper.findAffirmation and
            // its phone value is used as the theme name.
            textView.setText(TextHelper.findAffirmation(sharedFavourite.lastName).body);
            textView.setDuration(0);
            textView.isRevealed = true;
            textView.animator.start();
            currentTheme = AppTheme.fromName(sharedFavourite.phone);
        }

        // Glide loads the theme icon with disk caching off and GIF animation off, so a GIF icon
        // renders as a still frame.
        if (currentTheme != null) {
            Glide.with(getApplicationContext())
                    .load(currentTheme.iconResId)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
                    .into(icon);
            // dimAmount from the theme becomes the overlay's alpha, darkening the picture behind
            // the text.
            overlay.setAlpha(currentTheme.dimAmount);
        }
        AssetManager assets = getAssets();

        SharedPreferences fontPrefs = getSharedPreferences("localeData", MODE_PRIVATE);
        int fontId = fontPrefs.getInt("savedFontId", 0);

        // Font3 stays selected when no FontOption id matches savedFontId, including when the
        // default 0 matches none.
        FontOption selectedFont = FontOption.Font3;

        for (FontOption font : FontOption.values()) {
            if (font.id == fontId) {
                selectedFont = font;
                break;
            }
        }

        // The typeface is applied even when neither text source is set.
        textView.setTypeface(Typeface.createFromAsset(assets, selectedFont.fontPath));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requesting the no-title feature must come before setContentView, or Android throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(2131558432);

        // Shares made before the card is first toggled pass file URIs too (before Android Q).
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        ImageView smallIcon = (ImageView) findViewById(2131361891);
        SecretTextView smallText = (SecretTextView) findViewById(2131362057);
        overlayImage = (ImageView) findViewById(2131362542);
        ImageView optionOneIcon = (ImageView) findViewById(2131362622);

        optionOneView = findViewById(2131362623);
        optionTwoView = findViewById(2131362624);
        RelativeLayout optionOneBackground = (RelativeLayout) findViewById(2131362625);
        RelativeLayout optionTwoBackground = (RelativeLayout) findViewById(2131362626);
        LinearLayout secondShareContainer = (LinearLayout) findViewById(2131362628);

        shareIcon = (ImageView) findViewById(2131362629);

        SecretTextView expandedText = (SecretTextView) findViewById(2131362630);
        firstShareButton = (LinearLayout) findViewById(2131362631);
        smallCard = (CardView) findViewById(2131362633);
        secondShareButton = (LinearLayout) findViewById(2131362634);
        smallCaptureLayout = (RelativeLayout) findViewById(2131362635);
        thirdShareButton = (LinearLayout) findViewById(2131362636);
        expandedCard = (CardView) findViewById(2131362637);
        footerLayoutOne = (LinearLayout) findViewById(2131362639);
        footerLayoutTwo = (LinearLayout) findViewById(2131362640);
        RelativeLayout optionThreeBackground = (RelativeLayout) findViewById(2131362649);

        ImageView optionThreeIcon = (ImageView) findViewById(2131362669);

        optionThreeView = findViewById(2131362670);

        SecretTextView optionThreeText = (SecretTextView) findViewById(2131362671);

        ImageView decorIcon2 = (ImageView) findViewById(2131362672);
        ImageView decorIcon3 = (ImageView) findViewById(2131362673);
        ImageView decorIcon4 = (ImageView) findViewById(2131362674);

        leftToggleLabel = (TextView) findViewById(2131362675);
        rightToggleLabel = (TextView) findViewById(2131362692);

        // The favourite is read even when a plain affirmation is present, but the plain text takes
        // precedence below.
        affirmationText = getIntent().getStringExtra("shareAffirmation");

        sharedFavourite = (Document) getIntent().getSerializableExtra("shareFav");

        // With neither extra present, no overlay animation is started.
        if (affirmationText != null) {
            SharedPreferences prefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
            AppTheme theme = AppTheme.fromName(prefs.getString("savedThemeId", "Theme81"));

            animateOverlayIn(theme.iconResId);

        } else if (sharedFavourite != null) {

            final AppTheme theme = AppTheme.fromName(sharedFavourite.phone);

            animateOverlayIn(theme.iconResId);
        }

        // Separate listener instances, 0 for the small card and 1 for the expanded card, react
        // once each card has been laid out.
        smallCard.getViewTreeObserver().addOnGlobalLayoutListener(new AspectRatioLayoutListener(this, 0));
        expandedCard.getViewTreeObserver().addOnGlobalLayoutListener(new AspectRatioLayoutListener(this, 1));

        // Each clickable view gets its own listener index, from 0 to 7, which
        // AffirmationShareClickListener receives along with this activity.
        leftToggleLabel.setOnClickListener(new AffirmationShareClickListener(this, 2));
        rightToggleLabel.setOnClickListener(new AffirmationShareClickListener(this, 3));
        shareIcon.setOnClickListener(new AffirmationShareClickListener(this, 4));
        secondShareButton.setOnClickListener(new AffirmationShareClickListener(this,5));
        thirdShareButton.setOnClickListener(new AffirmationShareClickListener(this,6));
        footerLayoutOne.setOnClickListener(new AffirmationShareClickListener(this,7));
        firstShareButton.setOnClickListener(new AffirmationShareClickListener(this, 0));
        footerLayoutTwo.setOnClickListener(new AffirmationShareClickListener(this, 1));
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The locale helper runs on the incoming context before it becomes this activity's base.
        LocaleHelper.applyLocale(base);
        super.attachBaseContext(base);
    }
}
