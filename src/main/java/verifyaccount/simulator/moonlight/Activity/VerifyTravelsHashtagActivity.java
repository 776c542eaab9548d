/*
 * Lists twelve hashtag rows, each with a title text, a copy image and an action image, and routes
 * every tap to a HashtagClickListener built with this activity and an integer code. onCreate binds
 * all views into public fields and stores the clipboard service, so a listener holding the
 * activity can reach them. It also fades the logo in with the saved theme, as the share screen
 * does, but with code 7. Codes 0 to 24 are each used once: 17 for back, 18 to 24 for copy rows 1
 * to 7, 0 to 4 for copy rows 8 to 12, and 5 to 16 for action rows 1 to 12.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import verifyaccount.simulator.moonlight.R;

import app.listeners.RemainingHostsFadeInListener;
import app.listeners.HashtagClickListener;

import app.content.AppTheme;

public class VerifyTravelsHashtagActivity extends AppCompatActivity {

    public ImageView logoView;
    /**
     * Title views for rows 1 to 12, split over two declarations; title n belongs to the same row
     * as copyImage n and actionImage n.
     */
    public TextView hashtagText1, hashtagText2, hashtagText3, hashtagText4, hashtagText5, hashtagText6, hashtagText7, hashtagText8, hashtagText9;
    public TextView hashtagText10, hashtagText11, hashtagText12;
    public ImageView copyImage1, copyImage2, copyImage3, copyImage4, copyImage5, copyImage6, copyImage7, copyImage8, copyImage9;
    public ImageView copyImage10, copyImage11, copyImage12;

    /**
     * Second image per row; its listener code is the row number plus 4, so row 1 gets 5 and row 12
     * gets 16.
     */
    public ImageView actionImage1, actionImage2, actionImage3, actionImage4, actionImage5, actionImage6, actionImage7, actionImage8, actionImage9;
    public ImageView actionImage10, actionImage11, actionImage12;


    /**
     * Obtained once in onCreate from CLIPBOARD_SERVICE and null until then.
     */
    public ClipboardManager clipboardManager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_verify_travels_hashtag);

        ImageView backImage = findViewById(R.id.verifyTravels_backImage);

     // The back image shares the HashtagClickListener type with the rows and is told apart from
     // them only by code 17.
     backImage.setOnClickListener(new HashtagClickListener(this, 17));
      logoView = findViewById(R.id.verifyTravels_logoImage);
        SharedPreferences pref = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        String idValue = pref.getString("savedThemeId", "Theme81");
        AppTheme theme = AppTheme.fromName(idValue);

        // The fade runs 300 ms to alpha 1; code 7 here instead of 6 on the share screen is the
        // only difference in the listener's arguments.
        logoView.setAlpha(0f); // начально скрыт
        IntentFactory.withAlpha(
                logoView.animate()
                        .setDuration(300),
                1f
        ).setListener(new RemainingHostsFadeInListener(this, theme, 7));
        hashtagText1 = findViewById(R.id.verifyTravels_hashtagTitle1);
        hashtagText2 = findViewById(R.id.verifyTravels_hashtagTitle2);
        hashtagText3 = findViewById(R.id.verifyTravels_hashtagTitle3);
        hashtagText4 = findViewById(R.id.verifyTravels_hashtagTitle4);
        hashtagText5 = findViewById(R.id.verifyTravels_hashtagTitle5);
        hashtagText6 = findViewById(R.id.verifyTravels_hashtagTitle6);
        hashtagText7 = findViewById(R.id.verifyTravels_hashtagTitle7);
        hashtagText8 = findViewById(R.id.verifyTravels_hashtagTitle8);
        hashtagText9 = findViewById(R.id.verifyTravels_hashtagTitle9);
        hashtagText10 = findViewById(R.id.verifyTravels_hashtagTitle10);
        hashtagText11 = findViewById(R.id.verifyTravels_hashtagTitle11);
        hashtagText12 = findViewById(R.id.verifyTravels_hashtagTitle12);
        // Kept in a field rather than a local so it outlives onCreate and is available when copy
        // taps arrive.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        copyImage1 = findViewById(R.id.verifyTravels_copyImage1);
        copyImage2 = findViewById(R.id.verifyTravels_copyImage2);
        copyImage3 = findViewById(R.id.verifyTravels_copyImage3);
        copyImage4 = findViewById(R.id.verifyTravels_copyImage4);
        copyImage5 = findViewById(R.id.verifyTravels_copyImage5);
        copyImage6 = findViewById(R.id.verifyTravels_copyImage6);
        copyImage7 = findViewById(R.id.verifyTravels_copyImage7);
        copyImage8 = findViewById(R.id.verifyTravels_copyImage8);
        copyImage9 = findViewById(R.id.verifyTravels_copyImage9);
        copyImage10 = findViewById(R.id.verifyTravels_copyImage10);
        copyImage11 = findViewById(R.id.verifyTravels_copyImage11);
        copyImage12 = findViewById(R.id.verifyTravels_copyImage12);

        actionImage1 = findViewById(R.id.verifyTravels_actionImage1);
        actionImage2 = findViewById(R.id.verifyTravels_actionImage2);
        actionImage3 = findViewById(R.id.verifyTravels_actionImage3);
        actionImage4 = findViewById(R.id.verifyTravels_actionImage4);
        actionImage5 = findViewById(R.id.verifyTravels_actionImage5);
        actionImage6 = findViewById(R.id.verifyTravels_actionImage6);
        actionImage7 = findViewById(R.id.verifyTravels_actionImage7);
        actionImage8 = findViewById(R.id.verifyTravels_actionImage8);
        actionImage9 = findViewById(R.id.verifyTravels_actionImage9);
        actionImage10 = findViewById(R.id.verifyTravels_actionImage10);
        actionImage11 = findViewById(R.id.verifyTravels_actionImage11);
        actionImage12 = findViewById(R.id.verifyTravels_actionImage12);

        // Copy codes wrap: rows 1 to 7 take 18 to 24 and rows 8 to 12 restart at 0 to 4, so no
        // single formula maps a row to its copy code.
        copyImage1.setOnClickListener(new HashtagClickListener(this, 18));
        copyImage2.setOnClickListener(new HashtagClickListener(this, 19));
        copyImage3.setOnClickListener(new HashtagClickListener(this, 20));
        copyImage4.setOnClickListener(new HashtagClickListener(this, 21));
        copyImage5.setOnClickListener(new HashtagClickListener(this, 22));
        copyImage6.setOnClickListener(new HashtagClickListener(this, 23));
        copyImage7.setOnClickListener(new HashtagClickListener(this, 24));
        copyImage8.setOnClickListener(new HashtagClickListener(this, 0));
        copyImage9.setOnClickListener(new HashtagClickListener(this, 1));
        copyImage10.setOnClickListener(new HashtagClickListener(this, 2));
        copyImage11.setOnClickListener(new HashtagClickListener(this, 3));
        copyImage12.setOnClickListener(new HashtagClickListener(this, 4));
        // Action codes follow one rule, row plus 4, running 5 to 16 without gaps.
        actionImage1.setOnClickListener(new HashtagClickListener(this, 5));
        actionImage2.setOnClickListener(new HashtagClickListener(this, 6));
        actionImage3.setOnClickListener(new HashtagClickListener(this, 7));
        actionImage4.setOnClickListener(new HashtagClickListener(this, 8));
        actionImage5.setOnClickListener(new HashtagClickListener(this, 9));
        actionImage6.setOnClickListener(new HashtagClickListener(this, 10));
        actionImage7.setOnClickListener(new HashtagClickListener(this, 11));
        actionImage8.setOnClickListener(new HashtagClickListener(this, 12));
        actionImage9.setOnClickListener(new HashtagClickListener(this, 13));
        actionImage10.setOnClickListener(new HashtagClickListener(this, 14));
        actionImage11.setOnClickListener(new HashtagClickListener(this, 15));
        actionImage12.setOnClickListener(new HashtagClickListener(this, 16));

    }

    @Override
    public final void onBackPressed() {

        // super.onBackPressed already finishes the activity; unlike the share screen, nothing new
        // is started, so the user lands on whatever screen lies below in the task.
        super.onBackPressed();

        finish();
    }

}
