/*
 * Builds the girls hashtag screen. onCreate inflates girls_hashtag, fades the background in under
 * the saved theme, looks up six title texts and twelve tag images, and fetches the clipboard
 * service. The back button and every tag image each get their own GirlsHashtagListener, which
 * holds this activity and an integer from 0 to 12. Each integer is used once, so it is the only
 * thing that tells the handlers apart. The views and clipboard sit in public fields, and each
 * listener is handed the activity, so the listeners can reach them once onCreate has run.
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
import app.listeners.GirlsHashtagListener;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class VerifyGirlsHashtagActivity extends AppCompatActivity {
    public ImageView backgroundImage;
    public TextView hashtagText1;
    public TextView hashtagText2;
    public TextView hashtagText3;
    public TextView hashtagText4;
    public TextView hashtagText5;
    public TextView hashtagText6;
    /**
     * Declared in string-sorted order, so tagImage10 to 12 sit between tagImage1 and tagImage2. In
     * onCreate, tagImage1 to 6 hold tag1 to tag6 and tagImage7 to 12 hold tagButton1 to
     * tagButton6.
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
     * Obtained once in onCreate and null before that.
     */
    public ClipboardManager clipboardManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar, translucent status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setContentView must come after requestWindowFeature, because Android rejects window
        // features requested once content has been added.
        setContentView(R.layout.girls_hashtag);

        ImageView imageView = (ImageView) findViewById(R.id.backbutton);
        // The back button takes code 5, which lies between the tag-button codes 0 to 4 and the tag
        // codes 6 to 12.
        imageView.setOnClickListener(new GirlsHashtagListener(this, 5));
        backgroundImage = (ImageView) findViewById(R.id.backgroundimage);
        // Alpha is forced to 0 first, so the 300 ms animation below always runs from invisible to
        // opaque, whatever alpha the layout sets.
        backgroundImage.setAlpha(0.0f);
        // The theme name is read from the private "localeThemeData" preferences under
        // "savedThemeId", falling back to "Theme81" when nothing was saved. The fade listener gets
        // code 25.
        IntentFactory.withAlpha(backgroundImage.animate().setDuration(300), 1.0f).setListener(new FadeInListener(this, AppTheme.fromName(getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81")), 25));
        
        hashtagText1 = (TextView) findViewById(R.id.title1);
        hashtagText2 = (TextView) findViewById(R.id.title2);
        hashtagText3 = (TextView) findViewById(R.id.title3);
        hashtagText4 = (TextView) findViewById(R.id.title4);
        hashtagText5 = (TextView) findViewById(R.id.title5);
        hashtagText6 = (TextView) findViewById(R.id.title6);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // If the layout lacks one of these ids, findViewById returns null and the matching
        // setOnClickListener call below throws a NullPointerException.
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
        // Codes do not follow field order. tag1 to tag6 get 6 to 11, tagButton1 (tagImage7) gets
        // 12, and tagButton2 to 6 get 0 to 4; for example, tagImage9 is tagButton3 and gets 1.
        tagImage1.setOnClickListener(new GirlsHashtagListener(this, 6));
        tagImage2.setOnClickListener(new GirlsHashtagListener(this, 7));
        tagImage3.setOnClickListener(new GirlsHashtagListener(this, 8));
        tagImage4.setOnClickListener(new GirlsHashtagListener(this, 9));
        tagImage5.setOnClickListener(new GirlsHashtagListener(this, 10));
        tagImage6.setOnClickListener(new GirlsHashtagListener(this, 11));
        tagImage7.setOnClickListener(new GirlsHashtagListener(this, 12));
        tagImage8.setOnClickListener(new GirlsHashtagListener(this, 0));
        tagImage9.setOnClickListener(new GirlsHashtagListener(this, 1));
        tagImage10.setOnClickListener(new GirlsHashtagListener(this, 2));
        tagImage11.setOnClickListener(new GirlsHashtagListener(this, 3));
        tagImage12.setOnClickListener(new GirlsHashtagListener(this, 4));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() is called after the default back handling, so pressing back closes this screen.
        finish();
    }
}
