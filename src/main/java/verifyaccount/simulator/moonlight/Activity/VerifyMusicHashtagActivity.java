/*
 * Builds the music hashtag screen. onCreate inflates music_hashtag, fades the background in under
 * the saved theme, looks up ten title texts and twenty tag images, and fetches the clipboard
 * service. The back button and each tag image get their own MusicHashtagClickListener holding this
 * activity and an integer from 0 to 20. Each integer is used exactly once, so it is the only thing
 * that tells the handlers apart. All views and the clipboard are public fields, and the activity
 * is passed to every listener, so the listeners can reach them after onCreate.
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

import app.listeners.RemainingHostsFadeInListener;
import app.listeners.MusicHashtagClickListener;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class VerifyMusicHashtagActivity extends AppCompatActivity {
    public ImageView backgroundImage;
    /**
     * String-sorted, so tagView10 follows tagView1. In onCreate, tagViewN is bound to titleN.
     */
    public TextView tagView1;
    public TextView tagView10;
    public TextView tagView2;
    public TextView tagView3;
    public TextView tagView4;
    public TextView tagView5;
    public TextView tagView6;
    public TextView tagView7;
    public TextView tagView8;
    public TextView tagView9;
    /**
     * tagImage1 to 10 hold tag1 to tag10 and tagImage11 to 20 hold tagButton1 to tagButton10;
     * tagImage10 to 19 are listed before tagImage2 because of string sorting.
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
    public ImageView tagImage3;
    public ImageView tagImage4;
    public ImageView tagImage5;
    public ImageView tagImage6;
    public ImageView tagImage7;
    public ImageView tagImage8;
    public ImageView tagImage9;
    /**
     * Filled once in onCreate and null until then.
     */
    public ClipboardManager clipboardManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar, translucent status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Window features must be requested before any content is set, so setContentView follows
        // requestWindowFeature.
        setContentView(R.layout.music_hashtag);

        ImageView imageView = (ImageView) findViewById(R.id.backbutton);
        // The back button's code is 13, which lies between the 0 to 12 used by tag8 to tag10 and
        // the tag buttons, and the 14 to 20 used by tag1 to tag7.
        imageView.setOnClickListener(new MusicHashtagClickListener(this, 13));
        backgroundImage = (ImageView) findViewById(R.id.backgroundimage);
        // Alpha 0 first makes the 300 ms animation below always start from invisible, whatever the
        // layout sets.
        backgroundImage.setAlpha(0.0f);
        // The fade listener is RemainingHostsFadeInListener with code 0, not FadeInListener. The
        // theme still falls back to "Theme81".
        IntentFactory.withAlpha(backgroundImage.animate().setDuration(300), 1.0f).setListener(new RemainingHostsFadeInListener(this, AppTheme.fromName(getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81")), 0));


        // The ten title views are only stored; nothing here attaches a listener to them.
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
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // If music_hashtag lacks one of these ids, findViewById returns null and the
        // setOnClickListener call below for that view throws a NullPointerException.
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
        tagImage11 = (ImageView) findViewById(R.id.tagButton1);
        tagImage12 = (ImageView) findViewById(R.id.tagButton2);
        tagImage13 = (ImageView) findViewById(R.id.tagButton3);
        tagImage14 = (ImageView) findViewById(R.id.tagButton4);
        tagImage15 = (ImageView) findViewById(R.id.tagButton5);
        tagImage16 = (ImageView) findViewById(R.id.tagButton6);
        tagImage17 = (ImageView) findViewById(R.id.tagButton7);
        tagImage18 = (ImageView) findViewById(R.id.tagButton8);
        tagImage19 = (ImageView) findViewById(R.id.tagButton9);
        tagImage20 = (ImageView) findViewById(R.id.tagButton10);
        // tag1 to tag7 (tagImage1 to 7) take codes 14 to 20; tagImage3, for example, gets 16.
        tagImage1.setOnClickListener(new MusicHashtagClickListener(this, 14));
        tagImage2.setOnClickListener(new MusicHashtagClickListener(this, 15));
        tagImage3.setOnClickListener(new MusicHashtagClickListener(this, 16));
        tagImage4.setOnClickListener(new MusicHashtagClickListener(this, 17));
        tagImage5.setOnClickListener(new MusicHashtagClickListener(this, 18));
        tagImage6.setOnClickListener(new MusicHashtagClickListener(this, 19));
        tagImage7.setOnClickListener(new MusicHashtagClickListener(this, 20));
        // Codes restart at 0 here. tag8 to tag10 get 0 to 2, and tagButton1 to 10 continue with 3
        // to 12, so tagImage11 (tagButton1) gets 3 and tagImage20 (tagButton10) gets 12.
        tagImage8.setOnClickListener(new MusicHashtagClickListener(this, 0));
        tagImage9.setOnClickListener(new MusicHashtagClickListener(this, 1));
        tagImage10.setOnClickListener(new MusicHashtagClickListener(this, 2));
        tagImage11.setOnClickListener(new MusicHashtagClickListener(this, 3));
        tagImage12.setOnClickListener(new MusicHashtagClickListener(this, 4));
        tagImage13.setOnClickListener(new MusicHashtagClickListener(this, 5));
        tagImage14.setOnClickListener(new MusicHashtagClickListener(this, 6));
        tagImage15.setOnClickListener(new MusicHashtagClickListener(this, 7));
        tagImage16.setOnClickListener(new MusicHashtagClickListener(this, 8));
        tagImage17.setOnClickListener(new MusicHashtagClickListener(this, 9));
        tagImage18.setOnClickListener(new MusicHashtagClickListener(this, 10));
        tagImage19.setOnClickListener(new MusicHashtagClickListener(this, 11));
        tagImage20.setOnClickListener(new MusicHashtagClickListener(this, 12));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() follows the default back handling so the screen closes.
        finish();
    }
}
