/*
 * Shows a mock profile page and can save its visible content as a JPEG in the public Pictures
 * folder. The two images come from URIs held in static fields of FBVerifyActivity, and the four
 * texts come from string extras on the launching intent. onCreate finds the views and wires the
 * listeners: FbProfileClickListener gets code 0 for the back button and code 1 for the name
 * button. saveScreenshot renders contentLayout through its drawing cache, so it needs the views
 * that onCreate looked up. Going back ends this screen and brings HomeActivity forward.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import util.IntentFactory;

import format.FileNameFormatter;

import app.listeners.FadeInListener;
import app.listeners.FbProfileClickListener;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class FbProfileActivity extends AppCompatActivity {

    public ImageView savedPhotoImage, logoImage;
    public RoundedImageView profileImage;
    public TextView nameButton, followersText, followingText, nameText, descriptionText, savedPathText, savedLabelText;
    public LinearLayout contentLayout, actionsLayout;
    /**
     * Points into contentLayout's drawing cache rather than a separate copy, and that cache is
     * dropped again when caching is switched off at the end of saveScreenshot.
     */
    public Bitmap screenshotBitmap;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A translucent status bar lets the layout draw underneath it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_fbprofile);

        ImageView backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new FbProfileClickListener(this, 0));

        logoImage = findViewById(R.id.image_logo);

        // The theme id comes from the "localeThemeData" preferences under "savedThemeId", with
        // "Theme81" as the fallback when nothing is stored. Every screen in this package repeats
        // this lookup.
        String themeName = getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81");
        AppTheme appTheme = AppTheme.fromName(themeName);
        // Alpha starts at 0, so the 300 ms animation fades the logo in to full opacity.
        // FadeInListener receives the theme and code 10 for the animation's events.
        logoImage.setAlpha(0f);
        IntentFactory.withAlpha(logoImage.animate().setDuration(300L), 1.0f).setListener(new FadeInListener(this, appTheme, 10));

        contentLayout = findViewById(R.id.relative_main);
        profileImage = findViewById(R.id.image_fb_dp);
        savedPhotoImage = findViewById(R.id.image_screenshot);
        nameButton = findViewById(R.id.btn_name);
        followersText = findViewById(R.id.text_followers);
        followingText = findViewById(R.id.text_following);
        nameText = findViewById(R.id.text_name);
        descriptionText = findViewById(R.id.text_description);
        savedPathText = findViewById(R.id.text_screenshot_saved_path);
        savedLabelText = findViewById(R.id.text_screenshot_saved_here);
        actionsLayout = findViewById(R.id.layout_screenshot_action);

        // Both URIs are static fields of FBVerifyActivity and must be set there before this screen
        // starts. A null URI leaves the ImageView without an image.
        profileImage.setImageURI(FBVerifyActivity.profilePhotoUri);
        savedPhotoImage.setImageURI(FBVerifyActivity.coverPhotoUri);

        Intent intent = getIntent();
        // The keys must match the ones the launching code used. A missing extra yields null, and
        // setText(null) shows empty text.
        String name = intent.getStringExtra("etNombre");
        String followers = intent.getStringExtra("etNumFollowers");
        String following = intent.getStringExtra("etNumFollowing");
        String description = intent.getStringExtra("etDescripcion");

        followersText.setText(followers);
        followingText.setText(following);
        nameText.setText(name);
        descriptionText.setText(description);

        nameButton.setOnClickListener(new FbProfileClickListener(this, 1));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow takes the same path as the back key, so it also returns to
        // HomeActivity.
        onBackPressed();
        return true;
    }

    public void saveScreenshot() {
        // Render the content layout into a bitmap and store it as a JPEG under Pictures/VerifyAccount
        contentLayout.setDrawingCacheEnabled(true);
        // getDrawingCache only returns the rendered bitmap because caching was enabled on the line
        // above.
        screenshotBitmap = contentLayout.getDrawingCache();
        File rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String absolutePath = rootDir.getAbsolutePath();
        // mkdirs returns false when the folder already exists, and its result is ignored here; if
        // the folder truly cannot be made, the file open below fails and the error toast is shown.
        File file = new File(absolutePath + "/VerifyAccount");
        file.mkdirs();
        // The timestamp has one-second precision, so two saves within the same second build the
        // same name. The delete below then lets the newer image replace the older one.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = FileNameFormatter.buildName("IMG_", timeStamp, ".jpg");
        File outputFile = new File(file, fileName);
        if (outputFile.exists()) {
            outputFile.delete();
        }
        // Try-with-resources closes the stream on both paths. Any exception, including a failed
        // open, shows the error toast, turns caching off and returns before the saved-path views
        // change.
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            // Quality 100 is the highest JPEG setting, so the file is as large as this bitmap
            // gets.
            screenshotBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), " problem with saving image", Toast.LENGTH_SHORT).show();
            contentLayout.setDrawingCacheEnabled(false);
            return;
        }
        // Caching is turned off after each save so the next call renders the current content again
        // instead of reusing the old bitmap.
        contentLayout.setDrawingCacheEnabled(false);
        // On success the action row is hidden, and the label and folder path are shown in its
        // place.
        savedLabelText.setVisibility(View.VISIBLE);
        savedPathText.setVisibility(View.VISIBLE);
        actionsLayout.setVisibility(View.GONE);
        savedPathText.setText(absolutePath + "/VerifyAccount/");
        Toast.makeText(this, "Image Saved Successfully.", Toast.LENGTH_SHORT).show();
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // CLEAR_TOP brings an existing HomeActivity forward and removes the activities above it,
        // instead of stacking a new home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        try {
            // adManager is assigned only in HomeActivity.onCreate when isPremium() is true, so it
            // can be null here. The catch absorbs the resulting exception and the back navigation
            // still completes.
            HomeActivity.adManager.show(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
