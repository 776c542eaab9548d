package verifyaccount.simulator.moonlight.Activity;

import android.content.ClipboardManager;
import android.os.Bundle;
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
     * Set in onCreate before any listener is attached, so it is non-null by the time a click
     * arrives.
     */
    public ClipboardManager clipboardManager;

    public ImageView logoImage;

    /**
     * copyButton6 to copyButton10 hold the shareBtn1 to shareBtn5 views despite their names.
     */
    public ImageView copyButton1, copyButton2, copyButton3, copyButton4, copyButton5, copyButton6,
            copyButton7, copyButton8, copyButton9, copyButton10;

    public TextView hashtagText1, hashtagText2, hashtagText3, hashtagText4, hashtagText5;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // 1 is Window.FEATURE_NO_TITLE; 67108864 is FLAG_TRANSLUCENT_STATUS. Both must be set
        // before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(67108864, 67108864);

        // The back button uses selector 3, which no copy or share button uses.
        setContentView(R.layout.activity_verify_selfie);

        ((ImageView) findViewById(R.id.btn_back))
                .setOnClickListener(new SelfieHashtagClickListener(this, 3));

        logoImage = findViewById(R.id.logo);
        AppTheme saved = AppTheme.fromName(
                getSharedPreferences("localeThemeData", MODE_PRIVATE)
                        .getString("savedThemeId", "Theme81"));
        // The logo fades in over 300 ms; the listener gets the saved theme, which falls back to
        // "Theme81", and code 5.
        logoImage.setAlpha(0f);
        IntentFactory.animateAlpha(logoImage.animate().setDuration(300), 1f)
                .setListener(new RemainingHostsFadeInListener(this, saved, 5));
        hashtagText1 = (TextView) findViewById(R.id.hashtag_text1);
        hashtagText2 = (TextView) findViewById(R.id.hashtag_text2);
        hashtagText3 = (TextView) findViewById(R.id.hashtag_text3);
        hashtagText4 = (TextView) findViewById(R.id.hashtag_text4);
        hashtagText5 = (TextView) findViewById(R.id.hashtag_text5);

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        copyButton1 = (ImageView) findViewById(R.id.copyBtn1);
        copyButton2 = (ImageView) findViewById(R.id.copyBtn2);
        copyButton3 = (ImageView) findViewById(R.id.copyBtn3);
        copyButton4 = (ImageView) findViewById(R.id.copyBtn4);
        copyButton5 = (ImageView) findViewById(R.id.copyBtn5);
        copyButton6 = (ImageView) findViewById(R.id.shareBtn1);
        copyButton7 = (ImageView) findViewById(R.id.shareBtn2);
        copyButton8 = (ImageView) findViewById(R.id.shareBtn3);
        copyButton9 = (ImageView) findViewById(R.id.shareBtn4);
        copyButton10 = (ImageView) findViewById(R.id.shareBtn5);

        // Codes 0 to 10 are each used once, but not in button order: copy 1-5 use 4-8, share 1-2
        // use 9-10, share 3-5 use 0-2.
        copyButton1.setOnClickListener(new SelfieHashtagClickListener(this, 4));
        copyButton2.setOnClickListener(new SelfieHashtagClickListener(this, 5));
        copyButton3.setOnClickListener(new SelfieHashtagClickListener(this, 6));
        copyButton4.setOnClickListener(new SelfieHashtagClickListener(this, 7));
        copyButton5.setOnClickListener(new SelfieHashtagClickListener(this, 8));
        copyButton6.setOnClickListener(new SelfieHashtagClickListener(this, 9));
        copyButton7.setOnClickListener(new SelfieHashtagClickListener(this, 10));
        copyButton8.setOnClickListener(new SelfieHashtagClickListener(this, 0));
        copyButton9.setOnClickListener(new SelfieHashtagClickListener(this, 1));
        copyButton10.setOnClickListener(new SelfieHashtagClickListener(this, 2));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
