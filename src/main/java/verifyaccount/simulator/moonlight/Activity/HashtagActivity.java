package verifyaccount.simulator.moonlight.Activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import app.listeners.FadeInListener;
import app.listeners.HashtagClickListener2;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

/**
 * Menu of hashtag categories. Every tile and the back button share HashtagClickListener2 with a
 * distinct int code.
 */
public class HashtagActivity extends AppCompatActivity {

    public ImageView logoImage;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_hashtag);

        // Codes 0 to 13 are each used once: 6 for back, 7 to 13 for the first seven tiles and 0 to
        // 5 for the last six. New tiles need a code not yet taken.
        ImageView backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new HashtagClickListener2(this, 6));

        logoImage = findViewById(R.id.image_logo);
        String themeName = getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81");
        AppTheme appTheme = AppTheme.fromName(themeName);
        logoImage.setAlpha(0f);
        IntentFactory.withAlpha(logoImage.animate().setDuration(300L), 1.0f).setListener(new FadeInListener(this, appTheme, 13));

        LinearLayout commentSectionLayout = findViewById(R.id.relative_start_a_conversation);
        commentSectionLayout.setOnClickListener(new HashtagClickListener2(this, 7));

        LinearLayout getLikesLayout = findViewById(R.id.linear_get_likes);
        getLikesLayout.setOnClickListener(new HashtagClickListener2(this, 8));

        LinearLayout getFollowersLayout = findViewById(R.id.linear_get_followers);
        getFollowersLayout.setOnClickListener(new HashtagClickListener2(this, 9));

        LinearLayout inspectionLayout = findViewById(R.id.linear_inspection);
        inspectionLayout.setOnClickListener(new HashtagClickListener2(this, 10));

        LinearLayout countdownLayout = findViewById(R.id.linear_countdown);
        countdownLayout.setOnClickListener(new HashtagClickListener2(this, 11));

        LinearLayout profileDetailLayout = findViewById(R.id.linear_profile_details);
        profileDetailLayout.setOnClickListener(new HashtagClickListener2(this, 12));

        LinearLayout fiveCommentsLayout = findViewById(R.id.linear_get_5_comments);
        fiveCommentsLayout.setOnClickListener(new HashtagClickListener2(this, 13));

        LinearLayout quoteLayout = findViewById(R.id.linear_quote);
        quoteLayout.setOnClickListener(new HashtagClickListener2(this, 0));

        LinearLayout manipulationLayout = findViewById(R.id.linear_manipulation);
        manipulationLayout.setOnClickListener(new HashtagClickListener2(this, 1));

        LinearLayout techLayout = findViewById(R.id.linear_tech);
        techLayout.setOnClickListener(new HashtagClickListener2(this, 2));

        LinearLayout scheduleLayout = findViewById(R.id.linear_schedule);
        scheduleLayout.setOnClickListener(new HashtagClickListener2(this, 3));

        LinearLayout instaLikesLayout = findViewById(R.id.linear_get_insta_likes);
        instaLikesLayout.setOnClickListener(new HashtagClickListener2(this, 4));

        LinearLayout instaCommentsLayout = findViewById(R.id.linear_get_insta_comments);
        instaCommentsLayout.setOnClickListener(new HashtagClickListener2(this, 5));
    }

    /**
     * Finishes first, then asks the shared adManager to show an ad.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // HomeActivity.adManager stays null unless HomeActivity.onCreate ran with isPremium()
        // true. The catch covers a null manager as well as errors raised inside showAd.
        try {
            HomeActivity.adManager.showAd(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
