/*
 * Shows a screen of fitness hashtags: 15 text views and 30 copy icons from the
 * verify_fitness_hashtag layout. onCreate hides the title bar, fades the background in under the
 * saved theme and fetches the clipboard service. It then gives every icon and the back arrow its
 * own listener built with this activity and a number. Twenty-eight icons and the back arrow use
 * FitnessHashtagListener, whose numbers 0 to 28 each appear once, with 20 on the back arrow. Icons
 * 6 and 7 use FitnessHashtagCopyListener with 1 and 0.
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

import app.content.AppTheme;
import app.listeners.FadeInListener;
import app.listeners.FitnessHashtagCopyListener;
import app.listeners.FitnessHashtagListener;

import app.base.ActivityContainer;

import util.IntentFactory;

import verifyaccount.simulator.moonlight.R;

public class VerifyFitnessHashtagActivity extends ActivityContainer {

    /**
     * Thirty icons, bound in onCreate from three id series: copysimg for 1 to 9, copysimgs for 10
     * to 15, and copys for 16 to 30.
     */
    public ImageView copyIcon1, copyIcon2, copyIcon3, copyIcon4, copyIcon5, copyIcon6, copyIcon7, copyIcon8, copyIcon9, copyIcon10, copyIcon11, copyIcon12, copyIcon13;
    public ImageView copyIcon14, copyIcon15, copyIcon16, copyIcon17, copyIcon18, copyIcon19, copyIcon20, copyIcon21, copyIcon22, copyIcon23, copyIcon24, copyIcon25, copyIcon26, copyIcon27, copyIcon28, copyIcon29, copyIcon30;

    public ImageView fadeInImage;

    public TextView hashtagText1, hashtagText2, hashtagText3, hashtagText4, hashtagText5, hashtagText6, hashtagText7, hashtagText8, hashtagText9;
    public TextView hashtagText10, hashtagText11, hashtagText12, hashtagText13, hashtagText14, hashtagText15;

    /**
     * Fetched once in onCreate and kept in a public field, and each listener is built with this
     * activity.
     */
    public ClipboardManager clipboardManager;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.verify_fitness_hashtag);

        ImageView backArrow = findViewById(R.id.circleimgflashid);
        // Number 20 of FitnessHashtagListener is the back arrow's, so no icon below uses it.
        backArrow.setOnClickListener(new FitnessHashtagListener(this,20));

        fadeInImage = findViewById(R.id.backgroundIMG);

        // Falls back to "Theme81" when no theme id has been saved.
        SharedPreferences themePrefs = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE);
        String savedThemeId = themePrefs.getString("savedThemeId", "Theme81");
        AppTheme selectedTheme = AppTheme.fromName(savedThemeId);

        // The alpha starts at 0 so the 300 ms animation fades the background in, with the theme
        // and the number 24 given to the FadeInListener.
        fadeInImage.setAlpha(0f);
        IntentFactory.withAlpha(fadeInImage.animate().setDuration(300), 1f).setListener(new FadeInListener(this,selectedTheme,24));

        hashtagText1 = findViewById(R.id.hashtag1);
        hashtagText2 = findViewById(R.id.hashtag2);
        hashtagText3 = findViewById(R.id.hashtag3);
        hashtagText4 = findViewById(R.id.hashtag4);
        hashtagText5 = findViewById(R.id.hashtag5);
        hashtagText6 = findViewById(R.id.hashtag6);
        hashtagText7 = findViewById(R.id.hashtag7);
        hashtagText8 = findViewById(R.id.hashtag8);
        hashtagText9 = findViewById(R.id.hashtag9);

        // The id numbering restarts here. Text fields 10 to 15 bind hashtags1 to hashtags6, so
        // field number minus 9 gives the id number.
        hashtagText10 = findViewById(R.id.hashtags1);
        hashtagText11 = findViewById(R.id.hashtags2);
        hashtagText12 = findViewById(R.id.hashtags3);
        hashtagText13 = findViewById(R.id.hashtags4);
        hashtagText14 = findViewById(R.id.hashtags5);
        hashtagText15 = findViewById(R.id.hashtags6);

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        copyIcon1 = findViewById(R.id.copysimg1);
        copyIcon2 = findViewById(R.id.copysimg2);
        copyIcon3 = findViewById(R.id.copysimg3);
        copyIcon4 = findViewById(R.id.copysimg4);
        copyIcon5 = findViewById(R.id.copysimg5);
        copyIcon6 = findViewById(R.id.copysimg6);
        copyIcon7 = findViewById(R.id.copysimg7);
        copyIcon8 = findViewById(R.id.copysimg8);
        copyIcon9 = findViewById(R.id.copysimg9);

        // Here the id digits equal the field number: copyIcon10 is copysimgs10 and copyIcon15 is
        // copysimgs15.
        copyIcon10 = findViewById(R.id.copysimgs10);
        copyIcon11 = findViewById(R.id.copysimgs11);
        copyIcon12 = findViewById(R.id.copysimgs12);
        copyIcon13 = findViewById(R.id.copysimgs13);
        copyIcon14 = findViewById(R.id.copysimgs14);
        copyIcon15 = findViewById(R.id.copysimgs15);

        // copyIcon16 to copyIcon18 bind copys, copyss and copysss. From copyIcon19 the field
        // number is the id number plus 18, so copys12s is copyIcon30.
        copyIcon16 = findViewById(R.id.copys);
        copyIcon17 = findViewById(R.id.copyss);
        copyIcon18 = findViewById(R.id.copysss);
        copyIcon19 = findViewById(R.id.copys1s);
        copyIcon20 = findViewById(R.id.copys2s);
        copyIcon21 = findViewById(R.id.copys3s);
        copyIcon22 = findViewById(R.id.copys4s);
        copyIcon23 = findViewById(R.id.copys5s);
        copyIcon24 = findViewById(R.id.copys6s);
        copyIcon25 = findViewById(R.id.copys7s);
        copyIcon26 = findViewById(R.id.copys8s);
        copyIcon27 = findViewById(R.id.copys9s);
        copyIcon28 = findViewById(R.id.copys10s);
        copyIcon29 = findViewById(R.id.copys11s);
        copyIcon30 = findViewById(R.id.copys12s);

        // Icons 1 to 5 take the top numbers 24 to 28. The rest of the range, 0 to 23, goes to the
        // back arrow and icons 8 to 30.
        copyIcon1.setOnClickListener(new FitnessHashtagListener(this,24));
        copyIcon2.setOnClickListener(new FitnessHashtagListener(this,25));
        copyIcon3.setOnClickListener(new FitnessHashtagListener(this,26));
        copyIcon4.setOnClickListener(new FitnessHashtagListener(this,27));
        copyIcon5.setOnClickListener(new FitnessHashtagListener(this,28));
        // In this class these two icons are the only users of FitnessHashtagCopyListener, and they
        // receive 1 and 0 in reverse field order.
        copyIcon6.setOnClickListener(new FitnessHashtagCopyListener(this,1));
        copyIcon7.setOnClickListener(new FitnessHashtagCopyListener(this, 0));

        // From copyIcon8 to copyIcon27 the listener number is the field number minus 8. For
        // example, copyIcon20 carries 12.
        copyIcon8.setOnClickListener(new FitnessHashtagListener(this,0));
        copyIcon9.setOnClickListener(new FitnessHashtagListener(this,1));
        copyIcon10.setOnClickListener(new FitnessHashtagListener(this,2));
        copyIcon11.setOnClickListener(new FitnessHashtagListener(this,3));
        copyIcon12.setOnClickListener(new FitnessHashtagListener(this, 4));
        copyIcon13.setOnClickListener(new FitnessHashtagListener(this,5));
        copyIcon14.setOnClickListener(new FitnessHashtagListener(this, 6));

        copyIcon15.setOnClickListener(new FitnessHashtagListener(this, 7));
        copyIcon16.setOnClickListener(new FitnessHashtagListener(this, 8));
        copyIcon17.setOnClickListener(new FitnessHashtagListener(this, 9));
        copyIcon18.setOnClickListener(new FitnessHashtagListener(this, 10));
        copyIcon19.setOnClickListener(new FitnessHashtagListener(this, 11));
        copyIcon20.setOnClickListener(new FitnessHashtagListener(this, 12));
        copyIcon21.setOnClickListener(new FitnessHashtagListener(this, 13));
        copyIcon22.setOnClickListener(new FitnessHashtagListener(this, 14));
        copyIcon23.setOnClickListener(new FitnessHashtagListener(this, 15));
        copyIcon24.setOnClickListener(new FitnessHashtagListener(this, 16));

        copyIcon25.setOnClickListener(new FitnessHashtagListener(this,17));
        copyIcon26.setOnClickListener(new FitnessHashtagListener(this,18));
        copyIcon27.setOnClickListener(new FitnessHashtagListener(this,19));
        // copyIcon28 jumps to 21 because 20 is taken by the back arrow. From here the listener
        // number is the field number minus 7, so copyIcon30 carries 23.
        copyIcon28.setOnClickListener(new FitnessHashtagListener(this, 21));
        copyIcon29.setOnClickListener(new FitnessHashtagListener(this,22));
        copyIcon30.setOnClickListener(new FitnessHashtagListener(this,23));
    }

    /**
     * Passes the back press to the superclass, then finishes this screen.
     */
    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

}
