/*
 * Shows a profile preview filled from the launching Intent's extras, with the image from
 * VerifyEditActivity's static selectedImageUri. saveCapturedImage renders captureLayout through
 * its drawing cache and writes it as a JPEG into the VerifyAccount folder under the public
 * Pictures directory. It sets the static savedImagePath, and only if the write succeeds does it
 * open VerifyShareActivity with a slide transition. The back button and the title text are both
 * handled by VerifySaveClickListener, with codes 0 and 1.
 */
package verifyaccount.simulator.moonlight.Activity;

import touch.NoOpTouchListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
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

import app.listeners.RemainingHostsFadeInListener;
import app.listeners.VerifySaveClickListener;

import app.content.AppTheme;

import format.FileNameFormatter;

import verifyaccount.simulator.moonlight.R;

public class VerifySaveActivity extends AppCompatActivity {

    public LinearLayout captureLayout;
    /**
     * Filled in onCreate; all except titleText get their text from Intent extras, while titleText
     * only gets listeners.
     */
    public TextView nameText, descriptionText, urlText, titleText, usernameText, pubsText,
            followersText, followingText;

    /**
     * Shows the image at VerifyEditActivity.selectedImageUri.
     */
    public RoundedImageView profileImage;

    /**
     * Holds the last bitmap taken from captureLayout's drawing cache in saveCapturedImage.
     */
    public Bitmap capturedBitmap;
    public ImageView logoImage;

    /**
     * Static, and set before the file is written; the share screen that reads it opens only after
     * a successful write.
     */
    public static String savedImagePath;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FEATURE_NO_TITLE must be requested before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_verify_save);


        ((ImageView) findViewById(R.id.btn_back))
                .setOnClickListener(new VerifySaveClickListener(this, 0));

        logoImage = findViewById(R.id.logo);
        AppTheme saved = AppTheme.fromName(
                getSharedPreferences("localeThemeData", MODE_PRIVATE)
                        .getString("savedThemeId", "Theme81"));
        logoImage.setAlpha(0f);
        // Alpha starts at 0 before the 300 ms animator is passed to IntentFactory.withAlpha with
        // target 1; the listener gets the theme and code 4.
        IntentFactory.withAlpha(logoImage.animate().setDuration(300), 1f)
                .setListener(new RemainingHostsFadeInListener(this, saved, 4));

        captureLayout = (LinearLayout) findViewById(R.id.captureLayout);

        profileImage = (RoundedImageView) findViewById(R.id.profileImage);

        titleText = (TextView) findViewById(R.id.titleText);

        usernameText = (TextView) findViewById(R.id.UsernameText);
        pubsText = (TextView) findViewById(R.id.TextPubs);
        followersText = (TextView) findViewById(R.id.TextFollowers);
        followingText = (TextView) findViewById(R.id.TextFollowing);
        nameText = (TextView) findViewById(R.id.NameText);
        descriptionText = (TextView) findViewById(R.id.DescriptionText);
        urlText = (TextView) findViewById(R.id.urlText);


        // The URI is static state owned by VerifyEditActivity, so this screen shows whatever that
        // screen last stored there.
        profileImage.setImageURI(VerifyEditActivity.selectedImageUri);
        // Obtener los datos pasados en el Intent
        Intent intent = getIntent();


        // getStringExtra returns null for an absent key, and setText(null) leaves the matching
        // field empty, so a missing extra does not throw.
        String name = intent.getStringExtra("etNombre");
        String username = intent.getStringExtra("etUsername");
        String numPubs = intent.getStringExtra("etNumPubs");
        String numFollowers = intent.getStringExtra("etNumFollowers");
        String numFollowing = intent.getStringExtra("etNumFollowing");
        String description = intent.getStringExtra("etDescripcion");
        String url = intent.getStringExtra("etUrl");
        // Establecer los datos en los TextViews
        usernameText.setText(username);
        pubsText.setText(numPubs);
        followersText.setText(numFollowers);
        followingText.setText(numFollowing);
        nameText.setText(name);
        descriptionText.setText(description);
        urlText.setText(url);





        // The title text has click code 1, while the back button uses 0.
        titleText.setOnClickListener(new VerifySaveClickListener(this, 1));
        titleText.setOnTouchListener(new NoOpTouchListener(11));

    }

    /**
     * Guarda la captura de pantalla en la Memoria Externa
     */
    public final void saveCapturedImage() {
        // getDrawingCache only builds the bitmap while the cache is enabled. Disabling it releases
        // the cache, so the compress call has to run before either disabling call.
        captureLayout.setDrawingCacheEnabled(true);
        capturedBitmap = captureLayout.getDrawingCache();
        String picturesFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        File myDir = new File(picturesFolderPath + "/VerifyAccount");
        // The return value is not checked. If the folder cannot be created, opening the stream
        // fails and the catch block shows the toast instead.
        myDir.mkdirs();
        // The timestamp has second resolution, so two saves in the same second produce the same
        // name, and the delete below removes the earlier file.
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
        String fname = FileNameFormatter.buildName("Photo-", timeStamp, ".jpg");
        File file = new File(myDir, fname);
        if (file.exists()) {
            file.delete();
        }

        // Built from the same folder and name as file, so it names the exact file that is written
        // next.
        savedImagePath = picturesFolderPath + "/VerifyAccount/" + fname;

        // try-with-resources closes the stream on both paths. Any exception is caught, including a
        // null bitmap from the cache, and then the toast is shown and the cache disabled before
        // returning.
        try (FileOutputStream out = new FileOutputStream(file)) {
            capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            Toast.makeText(this.getApplicationContext(), " problem with saving image", Toast.LENGTH_SHORT).show();
            captureLayout.setDrawingCacheEnabled(false);
            return;
        }

        // Reached only after a successful write, which is why the share screen is never opened
        // after a failure.
        captureLayout.setDrawingCacheEnabled(false);

        // The share screen opens only when saving succeeded.
        startActivity(new Intent(this, VerifyShareActivity.class));
        // Must come right after startActivity to replace the default transition with the slide
        // animations.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
