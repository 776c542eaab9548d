/*
 * Sets up a screen of eleven hashtag text rows, each paired with a copyBtn view and a shareBtn
 * view. The back button and all twenty-two row buttons get a PhotographyHashtagClickListener built
 * from this activity and an integer code, so the behaviour of every click is chosen inside that
 * listener by its code. onCreate sets up the window, inflates the layout, and starts the logo
 * animation with the saved theme and the code 1. It then looks up the text, clipboard and button
 * fields and wires the listeners. The fields are public and are all filled by the end of onCreate.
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
import app.listeners.PhotographyHashtagClickListener;

import verifyaccount.simulator.moonlight.R;

public class VerifyPhotographyHashtagActivity extends AppCompatActivity {

    /**
     * Filled from CLIPBOARD_SERVICE in onCreate and null before that; nothing in this class reads
     * it after assigning it.
     */
    public ClipboardManager clipboardManager;

    public ImageView logoImage;

    /**
     * Each button gets its own listener in onCreate. The codes do not track the button numbers:
     * copy 1 to 7 take 16 to 22, copy 8 to 11 take 0 to 3, and share 1 to 11 take 4 to 14.
     */
    public ImageView copyButton1, copyButton2, copyButton3, copyButton4, copyButton5, copyButton6,
            copyButton7, copyButton8, copyButton9, copyButton10, copyButton11, shareButton1,
            shareButton2, shareButton3, shareButton4, shareButton5, shareButton6, shareButton7,
            shareButton8, shareButton9, shareButton10, shareButton11;

    /**
     * Looked up in onCreate, but this class sets no text and no listener on them, so what they
     * show comes from the layout unless something else changes it.
     */
    public TextView hashtagText1, hashtagText2, hashtagText3, hashtagText4, hashtagText5,
            hashtagText6, hashtagText7, hashtagText8, hashtagText9, hashtagText10, hashtagText11;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // This has to be requested before setContentView or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing the flag as both value and mask changes only that bit.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Every findViewById below searches this layout, so this call has to stay ahead of all the
        // lookups.
        setContentView(R.layout.activity_verify_fotografia);

        ((ImageView) findViewById(R.id.btn_back))
                .setOnClickListener(new PhotographyHashtagClickListener(this, 15));

        logoImage = findViewById(R.id.logo);
        // The theme name comes from the private localeThemeData preferences, falling back to
        // "Theme81" when savedThemeId has never been stored, and AppTheme.fromName resolves it.
        AppTheme saved = AppTheme.fromName(
                getSharedPreferences("localeThemeData", MODE_PRIVATE)
                        .getString("savedThemeId", "Theme81"));
        // Alpha is forced to 0 first, so the 300 ms animator handed to IntentFactory.withAlpha
        // with a target of 1 starts from a hidden logo. The listener attached to the result
        // receives the resolved theme and the code 1.
        logoImage.setAlpha(0f);
        IntentFactory.withAlpha(logoImage.animate().setDuration(300), 1f)
                .setListener(new RemainingHostsFadeInListener(this, saved, 1));

        // If an id is missing from the layout, findViewById returns null and the field stays null,
        // since casting null does not throw.
        hashtagText1 = (TextView) findViewById(R.id.hashtag_text1);
        hashtagText2 = (TextView) findViewById(R.id.hashtag_text2);
        hashtagText3 = (TextView) findViewById(R.id.hashtag_text3);
        hashtagText4 = (TextView) findViewById(R.id.hashtag_text4);
        hashtagText5 = (TextView) findViewById(R.id.hashtag_text5);
        hashtagText6 = (TextView) findViewById(R.id.hashtag_text6);
        hashtagText7 = (TextView) findViewById(R.id.hashtag_text7);
        hashtagText8 = (TextView) findViewById(R.id.hashtag_text8);
        hashtagText9 = (TextView) findViewById(R.id.hashtag_text9);
        hashtagText10 = (TextView) findViewById(R.id.hashtag_text10);
        hashtagText11 = (TextView) findViewById(R.id.hashtag_text11);



        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Unlike the text rows, each of these views gets a listener below, so a missing id here
        // makes setOnClickListener throw a NullPointerException.
        copyButton1 = (ImageView) findViewById(R.id.copyBtn1);
        copyButton2 = (ImageView) findViewById(R.id.copyBtn2);
        copyButton3 = (ImageView) findViewById(R.id.copyBtn3);
        copyButton4 = (ImageView) findViewById(R.id.copyBtn4);
        copyButton5 = (ImageView) findViewById(R.id.copyBtn5);
        copyButton6 = (ImageView) findViewById(R.id.copyBtn6);
        copyButton7 = (ImageView) findViewById(R.id.copyBtn7);
        copyButton8 = (ImageView) findViewById(R.id.copyBtn8);
        copyButton9 = (ImageView) findViewById(R.id.copyBtn9);
        copyButton10 = (ImageView) findViewById(R.id.copyBtn10);
        copyButton11 = (ImageView) findViewById(R.id.copyBtn11);
        shareButton1 = (ImageView) findViewById(R.id.shareBtn1);
        shareButton2 = (ImageView) findViewById(R.id.shareBtn2);
        shareButton3 = (ImageView) findViewById(R.id.shareBtn3);
        shareButton4 = (ImageView) findViewById(R.id.shareBtn4);
        shareButton5 = (ImageView) findViewById(R.id.shareBtn5);
        shareButton6 = (ImageView) findViewById(R.id.shareBtn6);
        shareButton7 = (ImageView) findViewById(R.id.shareBtn7);
        shareButton8 = (ImageView) findViewById(R.id.shareBtn8);
        shareButton9 = (ImageView) findViewById(R.id.shareBtn9);
        shareButton10 = (ImageView) findViewById(R.id.shareBtn10);
        shareButton11 = (ImageView) findViewById(R.id.shareBtn11);

        // With the back button's 15, the twenty-three listeners on this screen use every code from
        // 0 to 22 exactly once. For example, copyButton7 gets 22 and copyButton8 wraps to 0, so
        // changing one code can give two buttons the same action.
        copyButton1.setOnClickListener(new PhotographyHashtagClickListener(this, 16));
        copyButton2.setOnClickListener(new PhotographyHashtagClickListener(this, 17));
        copyButton3.setOnClickListener(new PhotographyHashtagClickListener(this, 18));
        copyButton4.setOnClickListener(new PhotographyHashtagClickListener(this, 19));
        copyButton5.setOnClickListener(new PhotographyHashtagClickListener(this, 20));
        copyButton6.setOnClickListener(new PhotographyHashtagClickListener(this, 21));
        copyButton7.setOnClickListener(new PhotographyHashtagClickListener(this, 22));
        copyButton8.setOnClickListener(new PhotographyHashtagClickListener(this, 0));
        copyButton9.setOnClickListener(new PhotographyHashtagClickListener(this, 1));
        copyButton10.setOnClickListener(new PhotographyHashtagClickListener(this, 2));
        copyButton11.setOnClickListener(new PhotographyHashtagClickListener(this, 3));
        shareButton1.setOnClickListener(new PhotographyHashtagClickListener(this, 4));
        shareButton2.setOnClickListener(new PhotographyHashtagClickListener(this, 5));
        shareButton3.setOnClickListener(new PhotographyHashtagClickListener(this, 6));
        shareButton4.setOnClickListener(new PhotographyHashtagClickListener(this, 7));
        shareButton5.setOnClickListener(new PhotographyHashtagClickListener(this, 8));
        shareButton6.setOnClickListener(new PhotographyHashtagClickListener(this, 9));
        shareButton7.setOnClickListener(new PhotographyHashtagClickListener(this, 10));
        shareButton8.setOnClickListener(new PhotographyHashtagClickListener(this, 11));
        shareButton9.setOnClickListener(new PhotographyHashtagClickListener(this, 12));
        shareButton10.setOnClickListener(new PhotographyHashtagClickListener(this, 13));
        shareButton11.setOnClickListener(new PhotographyHashtagClickListener(this, 14));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
