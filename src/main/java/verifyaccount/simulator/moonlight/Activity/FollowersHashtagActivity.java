/*
 * Shows a hashtag screen whose title string is picked from the static
 * RealFollowersActivity.selectedCategory, which must be set before this screen opens.
 * FollowersHashtagClickListener gets code 0 for back, 1 for copy and 2 for share, each holding
 * this activity. clipboardManager is stored in a public field during onCreate, before any of those
 * listeners can fire. The logo fades in with the saved theme, like the other screens here.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import app.listeners.FadeInListener;
import app.listeners.FollowersHashtagClickListener;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class FollowersHashtagActivity extends AppCompatActivity {

    public static final int defaultFilter = 0;
    public ClipboardManager clipboardManager;
    public ImageView logoImage;
    public TextView titleText;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_followers_hashtag);

        ImageView backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new FollowersHashtagClickListener(this, 0));

        logoImage = findViewById(R.id.image_logo);
        String themeName = getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81");
        AppTheme appTheme = AppTheme.fromName(themeName);
        logoImage.setAlpha(0f);
        // The fade-in uses the same 300 ms timing as the other screens, with FadeInListener code
        // 11.
        IntentFactory.withAlpha(logoImage.animate().setDuration(300L), 1.0f).setListener(new FadeInListener(this, appTheme, 11));

        // Kept in a field rather than a local because the listener objects receive this activity,
        // not the manager.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        titleText = findViewById(R.id.text_appbar_title);
        ImageView copyHashtagButton = findViewById(R.id.btn_copy_hash);

        copyHashtagButton.setOnClickListener(new FollowersHashtagClickListener(this, 1));

        ImageView shareFollowers = findViewById(R.id.btn_share_from_followers);
        shareFollowers.setOnClickListener(new FollowersHashtagClickListener(this, 2));

        // Hashtag text depends on the option chosen in RealFollowersActivity
        switch (RealFollowersActivity.selectedCategory) {
            // Categories 1 to 8 map to consecutive string resource ids, one per case. Any other
            // value, including 0, falls to default and keeps the title from the layout. Every
            // branch returns and so ends onCreate, which means new setup code must go above the
            // switch or it will be skipped.
            case 1:
                titleText.setText(2131952272);
                return;
            case 2:
                titleText.setText(2131952273);
                return;
            case 3:
                titleText.setText(2131952274);
                return;
            case 4:
                titleText.setText(2131952275);
                return;
            case 5:
                titleText.setText(2131952276);
                return;
            case 6:
                titleText.setText(2131952277);
                return;
            case 7:
                titleText.setText(2131952278);
                return;
            case 8:
                titleText.setText(2131952279);
                return;
            default:
                return;
        }
    }

    public void onBackPressed() {
        // Only finishes, so the user lands on whatever screen launched this one. No ad or home
        // redirect happens here.
        super.onBackPressed();
        finish();
    }
}
