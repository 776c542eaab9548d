/*
 * Builds the love hashtag screen in the same shape as the other hashtag screens. onCreate inflates
 * love_hashtag, fades the background in under the saved theme, stores six title texts and twelve
 * tag images, and fetches the clipboard service. Each clickable view gets a
 * VerifyLoveHashtagClickListener built with this activity and its own integer from 0 to 12. That
 * integer alone distinguishes the handlers. The fields are public and the activity is passed to
 * every listener, so the listeners can reach the views and clipboard after onCreate.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import app.listeners.FadeInListener;
import app.listeners.VerifyLoveHashtagClickListener;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class VerifyLoveHashtagActivity extends AppCompatActivity {
    public ImageView backgroundImage;
    public TextView label1;
    public TextView label2;
    public TextView label3;
    public TextView label4;
    public TextView label5;
    public TextView label6;
    /**
     * String-sorted order again: tagImage1 to 6 are bound to tag1 to tag6 and tagImage7 to 12 to
     * tagButton1 to 6, with tagImage10 to 12 listed before tagImage2.
     */
    public ImageView tagImage1;
    public ImageView tagImage10;
    public ImageView tagImage11;
    public ImageView tagImage12;
    public ImageView tagImage2;
    public ImageView tagImage3;
    public ImageView tagImage4;
    public ImageView tagImage5;
    public ImageView tagImage6;
    public ImageView tagImage7;
    public ImageView tagImage8;
    public ImageView tagImage9;
    /**
     * Set once in onCreate and null until then.
     */
    public ClipboardManager clipboardManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar, translucent status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Window features must be requested before content is set, which is why setContentView
        // follows requestWindowFeature.
        setContentView(R.layout.love_hashtag);

        ImageView imageView = (ImageView) findViewById(R.id.backbutton);
        // The back button's code is 5, the value left free between 0 to 4 and 6 to 12.
        imageView.setOnClickListener(new VerifyLoveHashtagClickListener(this, 5));
        backgroundImage = (ImageView) findViewById(R.id.backgroundimage);
        // Starting from alpha 0 guarantees the 300 ms fade below begins fully transparent.
        backgroundImage.setAlpha(0.0f);
        // With no saved "savedThemeId" in "localeThemeData", "Theme81" is used; the fade
        // listener's code here is 28.
        IntentFactory.withAlpha(backgroundImage.animate().setDuration(300), 1.0f).setListener(new FadeInListener(this, AppTheme.fromName(getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81")), 28));


        // The six titles are only stored and get no listener here.
        label1 = (TextView) findViewById(R.id.title1);
        label2 = (TextView) findViewById(R.id.title2);
        label3 = (TextView) findViewById(R.id.title3);
        label4 = (TextView) findViewById(R.id.title4);
        label5 = (TextView) findViewById(R.id.title5);
        label6 = (TextView) findViewById(R.id.title6);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // A missing id in love_hashtag makes findViewById return null, so the setOnClickListener
        // calls below would throw.
        tagImage1 = (ImageView) findViewById(R.id.tag1);
        tagImage2 = (ImageView) findViewById(R.id.tag2);
        tagImage3 = (ImageView) findViewById(R.id.tag3);
        tagImage4 = (ImageView) findViewById(R.id.tag4);
        tagImage5 = (ImageView) findViewById(R.id.tag5);
        tagImage6 = (ImageView) findViewById(R.id.tag6);
        tagImage7 = (ImageView) findViewById(R.id.tagButton1);
        tagImage8 = (ImageView) findViewById(R.id.tagButton2);
        tagImage9 = (ImageView) findViewById(R.id.tagButton3);
        tagImage10 = (ImageView) findViewById(R.id.tagButton4);
        tagImage11 = (ImageView) findViewById(R.id.tagButton5);
        tagImage12 = (ImageView) findViewById(R.id.tagButton6);
        // tag1 to tag6 take 6 to 11 and tagButton1 takes 12; then tagButton2 to 6 restart at 0, so
        // tagImage12 (tagButton6) gets 4.
        tagImage1.setOnClickListener(new VerifyLoveHashtagClickListener(this, 6));
        tagImage2.setOnClickListener(new VerifyLoveHashtagClickListener(this, 7));
        tagImage3.setOnClickListener(new VerifyLoveHashtagClickListener(this, 8));
        tagImage4.setOnClickListener(new VerifyLoveHashtagClickListener(this, 9));
        tagImage5.setOnClickListener(new VerifyLoveHashtagClickListener(this, 10));
        tagImage6.setOnClickListener(new VerifyLoveHashtagClickListener(this, 11));
        tagImage7.setOnClickListener(new VerifyLoveHashtagClickListener(this, 12));
        tagImage8.setOnClickListener(new VerifyLoveHashtagClickListener(this, 0));
        tagImage9.setOnClickListener(new VerifyLoveHashtagClickListener(this, 1));
        tagImage10.setOnClickListener(new VerifyLoveHashtagClickListener(this, 2));
        tagImage11.setOnClickListener(new VerifyLoveHashtagClickListener(this, 3));
        tagImage12.setOnClickListener(new VerifyLoveHashtagClickListener(this, 4));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling so the screen is closed.
        finish();
    }
}
