/*
 * Main hub screen. It greets the user by hour of day, shows a localized date, loads the theme icon
 * with Glide, and binds twelve views to HomeClickListener with codes 0 to 11. When isPremium() is
 * true, onCreate builds an AdManager and publishes it in a static field that the other screens
 * read when going back. onStart and onResume both fade the logo in. onResume also asks, at most
 * once per activity instance, for the media and notification permissions that match the running
 * API level.
 */
package verifyaccount.simulator.moonlight.Activity;

import app.buffer.AdManager;

import locale.LocaleHelper;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.google.android.gms.ads.MobileAds;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import callbacks.AdsInitListener;

import app.listeners.FadeInListener;
import app.listeners.HomeClickListener;

import app.net.PremiumChecker;

import app.adapters.ThemeAdapter;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class HomeActivity extends AppCompatActivity {

    /**
     * Static and shared with FbProfileActivity and HashtagActivity. It stays null until the
     * premium branch in onCreate runs, and it survives after this activity is destroyed.
     */
    public static AdManager adManager;

    public ImageView logoImage;
    public View placeholderView;
    public TextView greetingText;
    public AppCompatTextView dateText;
    public AppCompatImageView helpButton;

    public RoundedImageView avatarImage;
    public ThemeAdapter themeAdapter;
    public AppTheme themeInfo;
    public PremiumChecker premiumChecker;

    public LottieAnimationView lottieView;
    public View dialogView, rootLayout;
    /**
     * Starts false for each new instance, so a recreated activity may ask for permissions again.
     */
    public boolean permissionsRequested;

    /**
     * Each call shows the logo, resets its alpha to 0 and runs a 500 ms fade with FadeInListener
     * code 14. On a normal launch both onStart and onResume call it, so the fade restarts once.
     */
    public void fadeInLogo(AppTheme theme) {
        this.logoImage.setVisibility(View.VISIBLE);
        this.logoImage.setAlpha(0.0f);
        IntentFactory.withAlpha(this.logoImage.animate().setDuration(500L), 1.0f).setListener(new FadeInListener(this, theme, 14));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_home);
        rootLayout = findViewById(android.R.id.content);

        premiumChecker = new PremiumChecker(this, 21);
        lottieView = findViewById(R.id.lottie_view);

        if (premiumChecker.isPremium()) {
            AdManager adManager = new AdManager();
            // ads_const comes from "pref_ads", defaulting to 0, and is set on the manager before
            // initialize runs.
            SharedPreferences adSharedPreferences = getSharedPreferences("pref_ads", MODE_PRIVATE);
            adManager.adsConst = adSharedPreferences.getInt("ads_const", 0);
            MobileAds.a(this, new AdsInitListener());
            adManager.initialize(this);
            // The static field is set only after initialize returns, so other screens never see a
            // manager that has not been initialized.
            HomeActivity.adManager = adManager;
        }

        lottieView.setOnClickListener(new HomeClickListener(this, 7));

        ImageView imageProcess = findViewById(R.id.image_processing);

        Animation processingAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        processingAnim.setDuration(10000L);
        processingAnim.setRepeatCount(Animation.INFINITE);
        imageProcess.setAnimation(processingAnim);

        logoImage = findViewById(R.id.image_logo);
        dateText = findViewById(R.id.text_date);
        greetingText = findViewById(R.id.text_greeting);
        helpButton = findViewById(R.id.image_help);

        // The pattern gives month, day and year parts, and the shown text puts the day before the
        // abbreviated month and drops the year. The split keeps the month at index 0 only if the
        // localized month abbreviation contains no hyphen.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM-dd-yyyy", Locale.forLanguageTag(LocaleHelper.getLanguage(this)));
        String[] dateParts = dateFormat.format(new Date()).split("-");
        dateText.setText(dateParts[1] + " " + dateParts[0]);

        themeInfo = AppTheme.fromName(getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81"));

        // The icon is a local resource, so the disk cache is skipped. DISABLE_ANIMATION makes
        // Glide decode a GIF as a still image, so an animated icon shows as a single frame.
        RequestBuilder<Drawable> iconRequest = Glide.with(getApplicationContext())
                .load(themeInfo.iconResId)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        iconRequest.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
                .into(logoImage);

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The ranges overlap at their edges and the first match wins. Hour 12 gives morning, 16
        // gives noon and 21 gives evening, while hours 22 to 23 and 0 to 4 give night.
        greetingText.setText(getString(hour >= 5 && hour <= 12 ? R.string.text_good_morning : hour >= 12 && hour <= 16 ? R.string.text_good_noon : hour >= 16 && hour <= 21 ? R.string.text_good_evening : R.string.text_good_night));

        ((AppCompatImageView) findViewById(R.id.image_events)).setOnClickListener(new HomeClickListener(this, 8));

        helpButton.setOnClickListener(new HomeClickListener(this, 9));

        LinearLayout hashtagActivityLayout = findViewById(R.id.linear_hashtag);
        hashtagActivityLayout.setOnClickListener(new HomeClickListener(this, 10));

        RelativeLayout fbLayout1 = findViewById(R.id.relative_fb_facebook_next);
        fbLayout1.setOnClickListener(new HomeClickListener(this, 11));

        RelativeLayout fbLayout2 = findViewById(R.id.relative_fb_verify);
        // The tiles bound below take codes 0 to 6. Together with codes 7 to 11 above, all twelve
        // codes from 0 to 11 are used once each.
        fbLayout2.setOnClickListener(new HomeClickListener(this, 0));

        RelativeLayout twLayout1 = findViewById(R.id.relative_tw_facebook_next);
        twLayout1.setOnClickListener(new HomeClickListener(this, 1));

        LinearLayout twLayout2 = findViewById(2131361992);
        twLayout2.setOnClickListener(new HomeClickListener(this, 2));

        LinearLayout instaLayout1 = findViewById(2131362527);
        instaLayout1.setOnClickListener(new HomeClickListener(this, 3));

        LinearLayout instaLayout2 = findViewById(2131362190);
        instaLayout2.setOnClickListener(new HomeClickListener(this, 4));

        RelativeLayout facebookLayout = findViewById(2131362073);
        facebookLayout.setOnClickListener(new HomeClickListener(this, 5));

        LinearLayout twitterLayout = findViewById(R.id.linear_twitter);
        twitterLayout.setOnClickListener(new HomeClickListener(this, 6));
    }

    @Override
    public void onResume() {
        super.onResume();

        String themeId = getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81");
        fadeInLogo(AppTheme.fromName(themeId));

        // Ask for any media / notification permission that is still missing (once per screen)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and up, a missing one of the three permissions is enough to trigger the
            // request. API 33 checks two, and older versions check legacy read and write storage.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED)
                requestStoragePermissions();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED)
                requestStoragePermissions();
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
            requestStoragePermissions();

        // Visibility is re-evaluated on each resume, so a change in premium status is picked up
        // when the user comes back.
        lottieView.setVisibility(premiumChecker.isPremium() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        String themeId = getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81");
        // The fade is queued before super.onStart runs.
        fadeInLogo(AppTheme.fromName(themeId));
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void requestStoragePermissions() {
        // The dialog's close resumes this screen, so asking again after a denial would never end.
        if (permissionsRequested) return;
        permissionsRequested = true;
        // The permission sets mirror the checks in onResume version by version, and all three
        // branches use request code 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.POST_NOTIFICATIONS"}, 11);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 11);
        } else ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 11);
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Finishing here closes the hub, and with it the app when this is the last activity on the
        // stack.
        finish();
    }
}
