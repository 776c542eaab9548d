/*
 * Sets up a screen of five hashtag rows, and wires the back button and all ten row buttons to
 * SelfieHashtagClickListener instances. Each instance gets this activity and a distinct code,
 * which decides its action. onCreate sets up the window and inflates the layout, then starts the
 * logo animation with the saved theme and the code 5. After that it fills the public text,
 * clipboard and button fields and attaches the listeners. The eleven codes used here, 0 to 10,
 * appear once each.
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

import app.content.AppTheme;
import app.listeners.RemainingHostsFadeInListener;
import app.listeners.SelfieHashtagClickListener;

import verifyaccount.simulator.moonlight.R;

/**
 * Hashtag screen with five text rows, five copyBtn views and five shareBtn views; every click goes
 * through SelfieHashtagClickListener with its own selector code.
 */
public class VerifySelfieHashtagActivity extends AppCompatActivity {

    /**
     * Filled from CLIPBOARD_SERVICE in onCreate and null before that; this class only stores it.
     */
    public ClipboardManager clipboardManager;

    public ImageView logoImage;

    public ImageView copyButton1, copyButton2, copyButton3, copyButton4, copyButton5, shareButton1,
            shareButton2, shareButton3, shareButton4, shareButton5;

    /**
     * Assigned in onCreate without text or listeners; their content comes from the layout.
     */
    public TextView hashtagText1, hashtagText2, hashtagText3, hashtagText4, hashtagText5;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // Both must be set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Must precede every findViewById below, which all search this layout.
        setContentView(R.layout.activity_verify_selfie);

        ((ImageView) findViewById(R.id.btn_back))
                .setOnClickListener(new SelfieHashtagClickListener(this, 3));

        logoImage = findViewById(R.id.logo);
        // Theme name from the private localeThemeData preferences, "Theme81" by default, resolved
        // by AppTheme.fromName.
        AppTheme saved = AppTheme.fromName(
                getSharedPreferences("localeThemeData", MODE_PRIVATE)
                        .getString("savedThemeId", "Theme81"));
        // Alpha starts at 0 before the 300 ms animator is passed to IntentFactory.withAlpha with
        // target 1; the listener gets the theme and code 5.
        logoImage.setAlpha(0f);
        IntentFactory.withAlpha(logoImage.animate().setDuration(300), 1f)
                .setListener(new RemainingHostsFadeInListener(this, saved, 5));
        hashtagText1 = (TextView) findViewById(R.id.hashtag_text1);
        hashtagText2 = (TextView) findViewById(R.id.hashtag_text2);
        hashtagText3 = (TextView) findViewById(R.id.hashtag_text3);
        hashtagText4 = (TextView) findViewById(R.id.hashtag_text4);
        hashtagText5 = (TextView) findViewById(R.id.hashtag_text5);

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // A missing id leaves a null field, and its setOnClickListener call below then throws a
        // NullPointerException.
        copyButton1 = (ImageView) findViewById(R.id.copyBtn1);
        copyButton2 = (ImageView) findViewById(R.id.copyBtn2);
        copyButton3 = (ImageView) findViewById(R.id.copyBtn3);
        copyButton4 = (ImageView) findViewById(R.id.copyBtn4);
        copyButton5 = (ImageView) findViewById(R.id.copyBtn5);
        shareButton1 = (ImageView) findViewById(R.id.shareBtn1);
        shareButton2 = (ImageView) findViewById(R.id.shareBtn2);
        shareButton3 = (ImageView) findViewById(R.id.shareBtn3);
        shareButton4 = (ImageView) findViewById(R.id.shareBtn4);
        shareButton5 = (ImageView) findViewById(R.id.shareBtn5);

        // Copy buttons 1 to 5 take codes 4 to 8, and the back button takes 3.
        copyButton1.setOnClickListener(new SelfieHashtagClickListener(this, 4));
        copyButton2.setOnClickListener(new SelfieHashtagClickListener(this, 5));
        copyButton3.setOnClickListener(new SelfieHashtagClickListener(this, 6));
        copyButton4.setOnClickListener(new SelfieHashtagClickListener(this, 7));
        copyButton5.setOnClickListener(new SelfieHashtagClickListener(this, 8));
        // Share buttons 1 and 2 take 9 and 10, then share 3 wraps to 0, so share 3 to 5 use 0 to
        // 2.
        shareButton1.setOnClickListener(new SelfieHashtagClickListener(this, 9));
        shareButton2.setOnClickListener(new SelfieHashtagClickListener(this, 10));
        shareButton3.setOnClickListener(new SelfieHashtagClickListener(this, 0));
        shareButton4.setOnClickListener(new SelfieHashtagClickListener(this, 1));
        shareButton5.setOnClickListener(new SelfieHashtagClickListener(this, 2));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
