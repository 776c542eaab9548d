/*
 * Builds the motivation hashtag screen. onCreate inflates motivation_hashtag, fades the background
 * in under the saved theme, looks up twelve title texts and twenty-four tag images, and fetches
 * the clipboard service. The back button and each tag image get their own
 * MotivationHashtagClickListener holding this activity and an integer from 0 to 24. Each integer
 * is used exactly once, so it alone tells the handlers apart. Views and clipboard live in public
 * fields, and every listener is handed the activity, so the listeners can reach them once onCreate
 * has finished.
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
import app.listeners.MotivationHashtagClickListener;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class VerifyMotivationHashtagActivity extends AppCompatActivity {
    public ImageView backgroundImage;
    /**
     * Declared in string-sorted order, so tagView10 to 12 come right after tagView1. In onCreate,
     * tagViewN is bound to titleN.
     */
    public TextView tagView1;
    public TextView tagView10;
    public TextView tagView11;
    public TextView tagView12;
    public TextView tagView2;
    public TextView tagView3;
    public TextView tagView4;
    public TextView tagView5;
    public TextView tagView6;
    public TextView tagView7;
    public TextView tagView8;
    public TextView tagView9;
    /**
     * Also string-sorted. tagImage1 to 12 hold tag1 to tag12 and tagImage13 to 24 hold tagButton1
     * to tagButton12.
     */
    public ImageView tagImage1;
    public ImageView tagImage10;
    public ImageView tagImage11;
    public ImageView tagImage12;
    public ImageView tagImage13;
    public ImageView tagImage14;
    public ImageView tagImage15;
    public ImageView tagImage16;
    public ImageView tagImage17;
    public ImageView tagImage18;
    public ImageView tagImage19;
    public ImageView tagImage2;
    public ImageView tagImage20;
    public ImageView tagImage21;
    public ImageView tagImage22;
    public ImageView tagImage23;
    public ImageView tagImage24;
    public ImageView tagImage3;
    public ImageView tagImage4;
    public ImageView tagImage5;
    public ImageView tagImage6;
    public ImageView tagImage7;
    public ImageView tagImage8;
    public ImageView tagImage9;
    /**
     * Obtained once in onCreate and null before that.
     */
    public ClipboardManager clipboardManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar, translucent status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setContentView comes after requestWindowFeature, since Android refuses window features
        // requested after content is added.
        setContentView(R.layout.motivation_hashtag);

        ImageView imageView = (ImageView) findViewById(R.id.backbutton);
        // The back button takes code 17, which lies between the 0 to 16 used by tag8 to tag12 and
        // the tag buttons, and the 18 to 24 used by tag1 to tag7.
        imageView.setOnClickListener(new MotivationHashtagClickListener(this, 17));
        backgroundImage = (ImageView) findViewById(R.id.backgroundimage);
        // Alpha 0 first lets the 300 ms animation below run from invisible to opaque regardless of
        // the layout's alpha.
        backgroundImage.setAlpha(0.0f);
        // The theme name comes from "savedThemeId" in the private "localeThemeData" preferences,
        // or "Theme81" if none was saved; the fade listener gets code 29.
        IntentFactory.withAlpha(backgroundImage.animate().setDuration(300), 1.0f).setListener(new FadeInListener(this, AppTheme.fromName(getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81")), 29));


        // The twelve title views are only stored; no listener is set on them here.
        tagView1 = (TextView) findViewById(R.id.title1);
        tagView2 = (TextView) findViewById(R.id.title2);
        tagView3 = (TextView) findViewById(R.id.title3);
        tagView4 = (TextView) findViewById(R.id.title4);
        tagView5 = (TextView) findViewById(R.id.title5);
        tagView6 = (TextView) findViewById(R.id.title6);
        tagView7 = (TextView) findViewById(R.id.title7);
        tagView8 = (TextView) findViewById(R.id.title8);
        tagView9 = (TextView) findViewById(R.id.title9);
        tagView10 = (TextView) findViewById(R.id.title10);
        tagView11 = (TextView) findViewById(R.id.title11);
        tagView12 = (TextView) findViewById(R.id.title12);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // If motivation_hashtag lacks any of these ids, findViewById returns null and the matching
        // setOnClickListener call below throws a NullPointerException.
        tagImage1 = (ImageView) findViewById(R.id.tag1);
        tagImage2 = (ImageView) findViewById(R.id.tag2);
        tagImage3 = (ImageView) findViewById(R.id.tag3);
        tagImage4 = (ImageView) findViewById(R.id.tag4);
        tagImage5 = (ImageView) findViewById(R.id.tag5);
        tagImage6 = (ImageView) findViewById(R.id.tag6);
        tagImage7 = (ImageView) findViewById(R.id.tag7);
        tagImage8 = (ImageView) findViewById(R.id.tag8);
        tagImage9 = (ImageView) findViewById(R.id.tag9);
        tagImage10 = (ImageView) findViewById(R.id.tag10);
        tagImage11 = (ImageView) findViewById(R.id.tag11);
        tagImage12 = (ImageView) findViewById(R.id.tag12);
        tagImage13 = (ImageView) findViewById(R.id.tagButton1);
        tagImage14 = (ImageView) findViewById(R.id.tagButton2);
        tagImage15 = (ImageView) findViewById(R.id.tagButton3);
        tagImage16 = (ImageView) findViewById(R.id.tagButton4);
        tagImage17 = (ImageView) findViewById(R.id.tagButton5);
        tagImage18 = (ImageView) findViewById(R.id.tagButton6);
        tagImage19 = (ImageView) findViewById(R.id.tagButton7);
        tagImage20 = (ImageView) findViewById(R.id.tagButton8);
        tagImage21 = (ImageView) findViewById(R.id.tagButton9);
        tagImage22 = (ImageView) findViewById(R.id.tagButton10);
        tagImage23 = (ImageView) findViewById(R.id.tagButton11);
        tagImage24 = (ImageView) findViewById(R.id.tagButton12);
        // tag1 to tag7 (tagImage1 to 7) get codes 18 to 24, so tagImage4 gets 21.
        tagImage1.setOnClickListener(new MotivationHashtagClickListener(this, 18));
        tagImage2.setOnClickListener(new MotivationHashtagClickListener(this, 19));
        tagImage3.setOnClickListener(new MotivationHashtagClickListener(this, 20));
        tagImage4.setOnClickListener(new MotivationHashtagClickListener(this, 21));
        tagImage5.setOnClickListener(new MotivationHashtagClickListener(this, 22));
        tagImage6.setOnClickListener(new MotivationHashtagClickListener(this, 23));
        tagImage7.setOnClickListener(new MotivationHashtagClickListener(this, 24));
        // From tag8 on, the codes restart at 0. tag8 to tag12 get 0 to 4, and tagButton1 to 12
        // (tagImage13 to 24) continue with 5 to 16; for example, tagButton1 gets 5 and tagButton12
        // gets 16.
        tagImage8.setOnClickListener(new MotivationHashtagClickListener(this, 0));
        tagImage9.setOnClickListener(new MotivationHashtagClickListener(this, 1));
        tagImage10.setOnClickListener(new MotivationHashtagClickListener(this, 2));
        tagImage11.setOnClickListener(new MotivationHashtagClickListener(this, 3));
        tagImage12.setOnClickListener(new MotivationHashtagClickListener(this, 4));
        tagImage13.setOnClickListener(new MotivationHashtagClickListener(this, 5));
        tagImage14.setOnClickListener(new MotivationHashtagClickListener(this, 6));
        tagImage15.setOnClickListener(new MotivationHashtagClickListener(this, 7));
        tagImage16.setOnClickListener(new MotivationHashtagClickListener(this, 8));
        tagImage17.setOnClickListener(new MotivationHashtagClickListener(this, 9));
        tagImage18.setOnClickListener(new MotivationHashtagClickListener(this, 10));
        tagImage19.setOnClickListener(new MotivationHashtagClickListener(this, 11));
        tagImage20.setOnClickListener(new MotivationHashtagClickListener(this, 12));
        tagImage21.setOnClickListener(new MotivationHashtagClickListener(this, 13));
        tagImage22.setOnClickListener(new MotivationHashtagClickListener(this, 14));
        tagImage23.setOnClickListener(new MotivationHashtagClickListener(this, 15));
        tagImage24.setOnClickListener(new MotivationHashtagClickListener(this, 16));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling, so back closes this screen.
        finish();
    }
}
