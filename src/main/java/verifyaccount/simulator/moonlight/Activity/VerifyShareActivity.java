/*
 * Shows a preview of the image at VerifySaveActivity.savedImagePath and offers three share options
 * for it. onCreate reads the saved theme, fades the logo in with a RemainingHostsFadeInListener,
 * loads the preview through Glide, and turns the same path into a FileProvider content URI that
 * each ShareImageClickListener receives with its own index. The back and continue images use
 * VerifyShareBackListener with codes 0 and 1. The system back action returns to HomeActivity and
 * then asks HomeActivity.adManager to show.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

import util.IntentFactory;

import verifyaccount.simulator.moonlight.R;

import app.listeners.RemainingHostsFadeInListener;
import app.listeners.ShareImageClickListener;
import app.listeners.VerifyShareBackListener;

import app.content.AppTheme;

public class VerifyShareActivity extends AppCompatActivity {

    public ImageView previewImage;
    public LinearLayout shareOptionOne, shareOptionTwo, shareOptionThree;
    public ImageView logoView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_verify_share);

        ImageView backImage = findViewById(R.id.verifyShare_backImage);
     backImage.setOnClickListener(new VerifyShareBackListener(this, 0));
     logoView = findViewById(R.id.verifyShare_logoImage);
        SharedPreferences pref = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        String idValue = pref.getString("savedThemeId", "Theme81");
        AppTheme theme = AppTheme.fromName(idValue);



        // Alpha 0 gives the 300 ms animation its start point, and the listener receives the theme
        // and code 6.
        logoView.setAlpha(0f); // начально скрыт
        IntentFactory.withAlpha(
                logoView.animate()
                        .setDuration(300),
                1f
        ).setListener(new RemainingHostsFadeInListener(this, theme, 6));
        previewImage = findViewById(R.id.verifyShare_previewImage);
        ImageView continueImage = findViewById(R.id.verifyShare_continueImage);
         continueImage .setOnClickListener(new VerifyShareBackListener(this, 1));
        shareOptionOne = findViewById(R.id.verifyShare_shareLayout1);
        shareOptionTwo = findViewById(R.id.verifyShare_shareLayout2);
        shareOptionThree = findViewById(R.id.verifyShare_shareLayout3);




        RequestManager requestManager = Glide.with(getApplicationContext());
        // The preview and the shared file come from one static path, so what is shown is what gets
        // sent.
        String imagePath = VerifySaveActivity.savedImagePath;
        requestManager.load(imagePath).into(previewImage);
        File newFile = new File(VerifySaveActivity.savedImagePath);

        Uri imageUri = Uri.fromFile(new File(VerifySaveActivity.savedImagePath));
        Intent intent = new Intent(Intent.ACTION_SEND);

        // FileProvider.getUriForFile throws IllegalArgumentException unless this authority matches
        // a provider declared by the app whose configured paths cover the file.
        String authority = this.getPackageName() + ".provider";
        // Builds the content URI for the file from the provider root that contains it.




            Uri shareUri = FileProvider.getUriForFile(this, authority, newFile);



        // All three options share one URI; only the index 0, 1 or 2 differs.
        shareOptionOne.setOnClickListener(new ShareImageClickListener(this, shareUri, 0));
        shareOptionTwo.setOnClickListener(new ShareImageClickListener(this, shareUri, 1));
        shareOptionThree.setOnClickListener(new ShareImageClickListener(this, shareUri, 2));


    }


    @Override
    public final void onBackPressed() {

        super.onBackPressed();

        // CLEAR_TOP brings an existing HomeActivity in the task forward and removes the screens
        // above it, instead of stacking a second copy.
        finish();
        Intent intent=new Intent(getApplicationContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Any exception from showing the ad, including a NullPointerException if the static
        // adManager is null, is printed and ignored so navigation is unaffected.
        try {
            HomeActivity.adManager.show(VerifyShareActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Check Network Connection
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network; otherwise true while it is connected or still
        // connecting.
        return (network != null && network.isConnectedOrConnecting());
    }


    @Override
    public final void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Clearing after super drops what the superclass saved, so on recreation onCreate gets an
        // empty Bundle and views start from their layout state.
        savedInstanceState.clear();
    }


}
