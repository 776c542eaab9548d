/*
 * Sets up a screen of thirteen hashtag text rows, each with a copyBtn view and a shareBtn view.
 * Every click, including the back button, goes to a PopularHashtagClickListener built from this
 * activity and an integer code that selects its action. onCreate sets up the window and inflates
 * the layout, then starts the logo animation with the saved theme and the code 2. It then assigns
 * the public text, clipboard and button fields and attaches one listener per button. The structure
 * matches the photography screen; only the row count, layout and codes differ.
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
import app.listeners.PopularHashtagClickListener;

import verifyaccount.simulator.moonlight.R;

public class VerifyPopularHashtagActivity extends AppCompatActivity {

    /**
     * Filled from CLIPBOARD_SERVICE in onCreate and null until then; this class only stores it.
     */
    public ClipboardManager clipboardManager;

    public ImageView logoImage;

    /**
     * All twenty-six buttons get a listener in onCreate. The code order is copy 1 to 7 as 20 to
     * 26, copy 8 to 13 as 0 to 5, and share 1 to 13 as 6 to 18.
     */
    public ImageView copyButton1, copyButton2, copyButton3, copyButton4, copyButton5, copyButton6,
            copyButton7, copyButton8, copyButton9, copyButton10, copyButton11, copyButton12,
            copyButton13, shareButton1, shareButton2, shareButton3, shareButton4, shareButton5,
            shareButton6, shareButton7, shareButton8, shareButton9, shareButton10, shareButton11,
            shareButton12, shareButton13;

    /**
     * Assigned in onCreate with no text or listener set here, so their content comes from the
     * layout unless another component changes it.
     */
    public TextView hashtagText1, hashtagText2, hashtagText3, hashtagText4, hashtagText5,
            hashtagText6, hashtagText7, hashtagText8, hashtagText9, hashtagText10, hashtagText11,
            hashtagText12, hashtagText13;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // This has to be requested before setContentView or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing the flag as both value and mask changes only that bit.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The lookups below all search this layout, so it must be inflated before any of them run.
        setContentView(R.layout.activity_verify_popular);

        ((ImageView) findViewById(R.id.btn_back))
                .setOnClickListener(new PopularHashtagClickListener(this, 19));

        logoImage = findViewById(R.id.logo);
        // Reads savedThemeId from the private localeThemeData preferences, or "Theme81" when
        // absent, and resolves it with AppTheme.fromName.
        AppTheme saved = AppTheme.fromName(
                getSharedPreferences("localeThemeData", MODE_PRIVATE)
                        .getString("savedThemeId", "Theme81"));
        // Alpha starts at 0 before the 300 ms animator goes to IntentFactory.withAlpha with target
        // 1. The listener receives the theme and the code 2, which sets this screen apart from the
        // others using the same listener class.
        logoImage.setAlpha(0f);
        IntentFactory.withAlpha(logoImage.animate().setDuration(300), 1f)
                .setListener(new RemainingHostsFadeInListener(this, saved, 2));

        // A missing id returns null here, and nothing below dereferences these fields, so that
        // would go unnoticed in this class.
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
        hashtagText12 = (TextView) findViewById(R.id.hashtag_text12);
        hashtagText13 = (TextView) findViewById(R.id.hashtag_text13);

        // Obtained after the layout is inflated, but it does not depend on the layout; it only has
        // to be set before a click can reach a listener.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // A missing id leaves a null field that then throws a NullPointerException at its
        // setOnClickListener call below.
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
        copyButton12 = (ImageView) findViewById(R.id.copyBtn12);
        copyButton13 = (ImageView) findViewById(R.id.copyBtn13);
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
        shareButton12 = (ImageView) findViewById(R.id.shareBtn12);
        shareButton13 = (ImageView) findViewById(R.id.shareBtn13);

        // Together with the back button's 19, the twenty-seven listeners cover the codes 0 to 26
        // once each. For example, copyButton7 takes 26 and copyButton8 takes 0, so a new row needs
        // a code that does not collide with this range.
        copyButton1.setOnClickListener(new PopularHashtagClickListener(this, 20));
        copyButton2.setOnClickListener(new PopularHashtagClickListener(this, 21));
        copyButton3.setOnClickListener(new PopularHashtagClickListener(this, 22));
        copyButton4.setOnClickListener(new PopularHashtagClickListener(this, 23));
        copyButton5.setOnClickListener(new PopularHashtagClickListener(this, 24));
        copyButton6.setOnClickListener(new PopularHashtagClickListener(this, 25));
        copyButton7.setOnClickListener(new PopularHashtagClickListener(this, 26));
        copyButton8.setOnClickListener(new PopularHashtagClickListener(this, 0));
        copyButton9.setOnClickListener(new PopularHashtagClickListener(this, 1));
        copyButton10.setOnClickListener(new PopularHashtagClickListener(this, 2));
        copyButton11.setOnClickListener(new PopularHashtagClickListener(this, 3));
        copyButton12.setOnClickListener(new PopularHashtagClickListener(this, 4));
        copyButton13.setOnClickListener(new PopularHashtagClickListener(this, 5));
        shareButton1.setOnClickListener(new PopularHashtagClickListener(this, 6));
        shareButton2.setOnClickListener(new PopularHashtagClickListener(this, 7));
        shareButton3.setOnClickListener(new PopularHashtagClickListener(this, 8));
        shareButton4.setOnClickListener(new PopularHashtagClickListener(this, 9));
        shareButton5.setOnClickListener(new PopularHashtagClickListener(this, 10));
        shareButton6.setOnClickListener(new PopularHashtagClickListener(this, 11));
        shareButton7.setOnClickListener(new PopularHashtagClickListener(this, 12));
        shareButton8.setOnClickListener(new PopularHashtagClickListener(this, 13));
        shareButton9.setOnClickListener(new PopularHashtagClickListener(this, 14));
        shareButton10.setOnClickListener(new PopularHashtagClickListener(this, 15));
        shareButton11.setOnClickListener(new PopularHashtagClickListener(this, 16));
        shareButton12.setOnClickListener(new PopularHashtagClickListener(this, 17));
        shareButton13.setOnClickListener(new PopularHashtagClickListener(this, 18));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
