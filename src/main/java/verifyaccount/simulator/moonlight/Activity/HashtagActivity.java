/*
 * Category menu whose back button and thirteen tiles each get their own
 * HashtagCategoryClickListener holding this activity. The codes 0 to 13 are each used exactly
 * once, and the back button takes 6. A new tile therefore needs an unused code that the listener
 * handles. The themed logo fades in as on the other screens, and going back may show an
 * interstitial through HomeActivity's static adManager.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import app.listeners.FadeInListener;
import app.listeners.HashtagCategoryClickListener;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

/**
 * Menu of hashtag categories. Every tile and the back button share HashtagCategoryClickListener
 * with a distinct int code.
 */
public class HashtagActivity extends AppCompatActivity {

    public ImageView logoImage;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_hashtag);

        ImageView backButton = findViewById(R.id.btn_back);
        // Code 6 sits between the tile ranges: the lower tiles take 0 to 5 and the upper ones take
        // 7 to 13.
        backButton.setOnClickListener(new HashtagCategoryClickListener(this, 6));

        logoImage = findViewById(R.id.image_logo);
        String themeName = getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81");
        AppTheme appTheme = AppTheme.fromName(themeName);
        logoImage.setAlpha(0f);
        // The fade uses FadeInListener code 13.
        IntentFactory.withAlpha(logoImage.animate().setDuration(300L), 1.0f).setListener(new FadeInListener(this, appTheme, 13));

        LinearLayout commentSectionLayout = findViewById(R.id.relative_start_a_conversation);
        // These first seven tiles take codes 7 to 13 in the order they are bound.
        commentSectionLayout.setOnClickListener(new HashtagCategoryClickListener(this, 7));

        LinearLayout getLikesLayout = findViewById(R.id.linear_get_likes);
        getLikesLayout.setOnClickListener(new HashtagCategoryClickListener(this, 8));

        LinearLayout getFollowersLayout = findViewById(R.id.linear_get_followers);
        getFollowersLayout.setOnClickListener(new HashtagCategoryClickListener(this, 9));

        LinearLayout inspectionLayout = findViewById(R.id.linear_inspection);
        inspectionLayout.setOnClickListener(new HashtagCategoryClickListener(this, 10));

        LinearLayout countdownLayout = findViewById(R.id.linear_countdown);
        countdownLayout.setOnClickListener(new HashtagCategoryClickListener(this, 11));

        LinearLayout profileDetailLayout = findViewById(R.id.linear_profile_details);
        profileDetailLayout.setOnClickListener(new HashtagCategoryClickListener(this, 12));

        LinearLayout fiveCommentsLayout = findViewById(R.id.linear_get_5_comments);
        fiveCommentsLayout.setOnClickListener(new HashtagCategoryClickListener(this, 13));

        LinearLayout quoteLayout = findViewById(R.id.linear_quote);
        // The codes follow no layout order, since these later tiles take 0 to 5. The code value
        // alone decides what the listener does.
        quoteLayout.setOnClickListener(new HashtagCategoryClickListener(this, 0));

        LinearLayout manipulationLayout = findViewById(R.id.linear_manipulation);
        manipulationLayout.setOnClickListener(new HashtagCategoryClickListener(this, 1));

        LinearLayout techLayout = findViewById(R.id.linear_tech);
        techLayout.setOnClickListener(new HashtagCategoryClickListener(this, 2));

        LinearLayout scheduleLayout = findViewById(R.id.linear_schedule);
        scheduleLayout.setOnClickListener(new HashtagCategoryClickListener(this, 3));

        LinearLayout instaLikesLayout = findViewById(R.id.linear_get_insta_likes);
        instaLikesLayout.setOnClickListener(new HashtagCategoryClickListener(this, 4));

        LinearLayout instaCommentsLayout = findViewById(R.id.linear_get_insta_comments);
        instaCommentsLayout.setOnClickListener(new HashtagCategoryClickListener(this, 5));
    }

    public void onBackPressed() {
        // The activity finishes before the ad call, so showing the ad does not depend on this
        // screen staying alive.
        super.onBackPressed();
        finish();
        try {
            // adManager stays null unless HomeActivity's premium branch ran. The exception that
            // follows from that is caught and printed, and the back navigation still completes.
            HomeActivity.adManager.show(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
