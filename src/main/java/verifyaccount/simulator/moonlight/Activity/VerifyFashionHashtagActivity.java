/*
 * Shows a screen of fashion hashtags: 26 text views and 52 copy icons bound from the
 * verify_fashion_hashtag layout. onCreate hides the title bar, fades the background in under the
 * saved theme and fetches the clipboard service. It then attaches one listener per icon from two
 * classes, FashionHashtagClickListener and FashionHashtagCopyListener, each built with this
 * activity and a number. The click listener numbers run from 0 to 29 with 20 on the back arrow,
 * and the copy listener numbers run from 0 to 22. Within each class every number is used exactly
 * once, so a new icon needs a number not already taken in its class.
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
import listeners.FashionHashtagClickListener;
import listeners.FashionHashtagCopyListener;

import app.base.ActivityContainer;

import util.IntentFactory;

import verifyaccount.simulator.moonlight.R;

public class VerifyFashionHashtagActivity extends ActivityContainer {

    /**
     * The four declaration lines do not match the id groups bound in onCreate. Icons 1 to 9 use
     * copysimg ids, 10 to 26 use copysimgs ids, and 27 to 52 use the copys series.
     */
    public ImageView copyIcon1, copyIcon2, copyIcon3, copyIcon4, copyIcon5, copyIcon6, copyIcon7, copyIcon8, copyIcon9, copyIcon10, copyIcon11, copyIcon12, copyIcon13;
    public ImageView copyIcon14, copyIcon15, copyIcon16, copyIcon17, copyIcon18, copyIcon19, copyIcon20, copyIcon21, copyIcon22, copyIcon23, copyIcon24, copyIcon25, copyIcon26;
    public ImageView copyIcon27, copyIcon28, copyIcon29, copyIcon30, copyIcon31, copyIcon32;
    public ImageView copyIcon33, copyIcon34, copyIcon35, copyIcon36, copyIcon37, copyIcon38, copyIcon39, copyIcon40, copyIcon41, copyIcon42, copyIcon43, copyIcon44, copyIcon45, copyIcon46, copyIcon47, copyIcon48, copyIcon49, copyIcon50, copyIcon51, copyIcon52;

    public ImageView fadeInImage;

    /**
     * Icons 1 to 9 bind hashtag1 to hashtag9, and 10 to 26 bind hashtags1 to hashtags17, so
     * hashtagText10 is hashtags1 and hashtagText26 is hashtags17.
     */
    public TextView hashtagText1, hashtagText2, hashtagText3, hashtagText4, hashtagText5, hashtagText6, hashtagText7, hashtagText8, hashtagText9;
    public TextView hashtagText10, hashtagText11, hashtagText12, hashtagText13, hashtagText14, hashtagText15, hashtagText16, hashtagText17, hashtagText18, hashtagText19, hashtagText20, hashtagText21, hashtagText22, hashtagText23, hashtagText24, hashtagText25, hashtagText26;

    /**
     * Fetched once in onCreate and kept in a public field, and the listeners are each handed this
     * activity.
     */
    public ClipboardManager clipboardManager;

    /**
     * requestWindowFeature must precede setContentView, and every findViewById needs the layout
     * already set.
     */
    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.verify_fashion_hashtag);

        ImageView backArrow = findViewById(R.id.circleimgflashid);
        // Number 20 of FashionHashtagClickListener belongs to the back arrow, which is why the
        // icon bindings below skip it.
        backArrow.setOnClickListener(new FashionHashtagClickListener(this,20));

        fadeInImage = findViewById(R.id.backgroundIMG);

        // Defaults to "Theme81" when nothing has been saved under savedThemeId.
        SharedPreferences themePrefs = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE);
        String savedThemeId = themePrefs.getString("savedThemeId", "Theme81");
        AppTheme selectedTheme = AppTheme.fromName(savedThemeId);

        // Alpha 0 first, then a 300 ms animation to 1, with the theme and the number 23 passed to
        // the FadeInListener.
        fadeInImage.setAlpha(0f);
        IntentFactory.withAlpha(fadeInImage.animate().setDuration(300), 1f).setListener(new FadeInListener(this,selectedTheme,23));

        hashtagText1 = findViewById(R.id.hashtag1);
        hashtagText2 = findViewById(R.id.hashtag2);
        hashtagText3 = findViewById(R.id.hashtag3);
        hashtagText4 = findViewById(R.id.hashtag4);
        hashtagText5 = findViewById(R.id.hashtag5);
        hashtagText6 = findViewById(R.id.hashtag6);
        hashtagText7 = findViewById(R.id.hashtag7);
        hashtagText8 = findViewById(R.id.hashtag8);
        hashtagText9 = findViewById(R.id.hashtag9);

        // The id numbering restarts here. Text field 10 maps to hashtags1, so field number minus 9
        // gives the id number.
        hashtagText10 = findViewById(R.id.hashtags1);
        hashtagText11 = findViewById(R.id.hashtags2);
        hashtagText12 = findViewById(R.id.hashtags3);
        hashtagText13 = findViewById(R.id.hashtags4);
        hashtagText14 = findViewById(R.id.hashtags5);
        hashtagText15 = findViewById(R.id.hashtags6);
        hashtagText16 = findViewById(R.id.hashtags7);
        hashtagText17 = findViewById(R.id.hashtags8);
        hashtagText18 = findViewById(R.id.hashtags9);
        hashtagText19 = findViewById(R.id.hashtags10);
        hashtagText20 = findViewById(R.id.hashtags11);
        hashtagText21 = findViewById(R.id.hashtags12);
        hashtagText22 = findViewById(R.id.hashtags13);
        hashtagText23 = findViewById(R.id.hashtags14);
        hashtagText24 = findViewById(R.id.hashtags15);
        hashtagText25 = findViewById(R.id.hashtags16);
        hashtagText26 = findViewById(R.id.hashtags17);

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

        // The ids change from copysimgN to copysimgsN at 10, but the digits still equal the field
        // number. For example, copyIcon15 is copysimgs15.
        copyIcon10 = findViewById(R.id.copysimgs10);
        copyIcon11 = findViewById(R.id.copysimgs11);
        copyIcon12 = findViewById(R.id.copysimgs12);
        copyIcon13 = findViewById(R.id.copysimgs13);
        copyIcon14 = findViewById(R.id.copysimgs14);
        copyIcon15 = findViewById(R.id.copysimgs15);
        copyIcon16 = findViewById(R.id.copysimgs16);
        copyIcon17 = findViewById(R.id.copysimgs17);
        copyIcon18 = findViewById(R.id.copysimgs18);
        copyIcon19 = findViewById(R.id.copysimgs19);
        copyIcon20 = findViewById(R.id.copysimgs20);
        copyIcon21 = findViewById(R.id.copysimgs21);
        copyIcon22 = findViewById(R.id.copysimgs22);
        copyIcon23 = findViewById(R.id.copysimgs23);
        copyIcon24 = findViewById(R.id.copysimgs24);
        copyIcon25 = findViewById(R.id.copysimgs25);
        copyIcon26 = findViewById(R.id.copysimgs26);

        // copyIcon27 to copyIcon29 bind copys, copyss and copysss. From copyIcon30 the field
        // number is the id number plus 29, so copys1s is copyIcon30 and copys23s is copyIcon52.
        copyIcon27 = findViewById(R.id.copys);
        copyIcon28 = findViewById(R.id.copyss);
        copyIcon29 = findViewById(R.id.copysss);
        copyIcon30 = findViewById(R.id.copys1s);
        copyIcon31 = findViewById(R.id.copys2s);
        copyIcon32 = findViewById(R.id.copys3s);
        copyIcon33 = findViewById(R.id.copys4s);
        copyIcon34 = findViewById(R.id.copys5s);
        copyIcon35 = findViewById(R.id.copys6s);

        copyIcon36 = findViewById(R.id.copys7s);
        copyIcon37 = findViewById(R.id.copys8s);
        copyIcon38 = findViewById(R.id.copys9s);
        copyIcon39 = findViewById(R.id.copys10s);
        copyIcon40 = findViewById(R.id.copys11s);
        copyIcon41 = findViewById(R.id.copys12s);
        copyIcon42 = findViewById(R.id.copys13s);
        copyIcon43 = findViewById(R.id.copys14s);
        copyIcon44 = findViewById(R.id.copys15s);
        copyIcon45 = findViewById(R.id.copys16s);
        copyIcon46 = findViewById(R.id.copys17s);
        copyIcon47 = findViewById(R.id.copys18s);
        copyIcon48 = findViewById(R.id.copys19s);
        copyIcon49 = findViewById(R.id.copys20s);
        copyIcon50 = findViewById(R.id.copys21s);
        copyIcon51 = findViewById(R.id.copys22s);
        copyIcon52 = findViewById(R.id.copys23s);

        // Icons 1 to 7 take copy-listener numbers 1, 12 and 18 to 22. Icons 37 to 52 supply 0, 2
        // to 11 and 13 to 17, so that listener class sees each number from 0 to 22 once.
        copyIcon1.setOnClickListener(new FashionHashtagCopyListener(this,1));
        copyIcon2.setOnClickListener(new FashionHashtagCopyListener(this, 12));
        copyIcon3.setOnClickListener(new FashionHashtagCopyListener(this,18));
        copyIcon4.setOnClickListener(new FashionHashtagCopyListener(this, 19));
        copyIcon5.setOnClickListener(new FashionHashtagCopyListener(this,20));
        copyIcon6.setOnClickListener(new FashionHashtagCopyListener(this,21));
        copyIcon7.setOnClickListener(new FashionHashtagCopyListener(this,22));

        // Icons 8 to 26 take click-listener numbers 0 to 18, so the listener number is the field
        // number minus 8. For example, copyIcon17 carries 9.
        copyIcon8.setOnClickListener(new FashionHashtagClickListener(this,0));
        copyIcon9.setOnClickListener(new FashionHashtagClickListener(this,1));
        copyIcon10.setOnClickListener(new FashionHashtagClickListener(this,2));
        copyIcon11.setOnClickListener(new FashionHashtagClickListener(this,3));
        copyIcon12.setOnClickListener(new FashionHashtagClickListener(this,4));
        copyIcon13.setOnClickListener(new FashionHashtagClickListener(this,5));
        copyIcon14.setOnClickListener(new FashionHashtagClickListener(this,6));
        copyIcon15.setOnClickListener(new FashionHashtagClickListener(this,7));
        copyIcon16.setOnClickListener(new FashionHashtagClickListener(this,8));
        copyIcon17.setOnClickListener(new FashionHashtagClickListener(this,9));
        copyIcon18.setOnClickListener(new FashionHashtagClickListener(this,10));
        copyIcon19.setOnClickListener(new FashionHashtagClickListener(this,11));
        copyIcon20.setOnClickListener(new FashionHashtagClickListener(this,12));
        copyIcon21.setOnClickListener(new FashionHashtagClickListener(this,13));
        copyIcon22.setOnClickListener(new FashionHashtagClickListener(this,14));
        copyIcon23.setOnClickListener(new FashionHashtagClickListener(this,15));
        copyIcon24.setOnClickListener(new FashionHashtagClickListener(this,16));
        copyIcon25.setOnClickListener(new FashionHashtagClickListener(this,17));
        copyIcon26.setOnClickListener(new FashionHashtagClickListener(this,18));

        // copyIcon27 takes 19, then copyIcon28 jumps to 21 because 20 is the back arrow's. From
        // here the listener number is the field number minus 7, up to copyIcon36 with 29.
        copyIcon27.setOnClickListener(new FashionHashtagClickListener(this,19));
        copyIcon28.setOnClickListener(new FashionHashtagClickListener(this,21));
        copyIcon29.setOnClickListener(new FashionHashtagClickListener(this,22));
        copyIcon30.setOnClickListener(new FashionHashtagClickListener(this,23));
        copyIcon31.setOnClickListener(new FashionHashtagClickListener(this,24));
        copyIcon32.setOnClickListener(new FashionHashtagClickListener(this,25));
        copyIcon33.setOnClickListener(new FashionHashtagClickListener(this,26));
        copyIcon34.setOnClickListener(new FashionHashtagClickListener(this,27));
        copyIcon35.setOnClickListener(new FashionHashtagClickListener(this,28));

        copyIcon36.setOnClickListener(new FashionHashtagClickListener(this,29));
        // A second run of copy-listener numbers starts at 0 and leaves out 1 and 12, which icons 1
        // and 2 already hold. As a result, copyIcon48 carries 13 rather than 11.
        copyIcon37.setOnClickListener(new FashionHashtagCopyListener(this,0));
        copyIcon38.setOnClickListener(new FashionHashtagCopyListener(this,2));
        copyIcon39.setOnClickListener(new FashionHashtagCopyListener(this,3));
        copyIcon40.setOnClickListener(new FashionHashtagCopyListener(this,4));
        copyIcon41.setOnClickListener(new FashionHashtagCopyListener(this,5));
        copyIcon42.setOnClickListener(new FashionHashtagCopyListener(this,6));
        copyIcon43.setOnClickListener(new FashionHashtagCopyListener(this,7));
        copyIcon44.setOnClickListener(new FashionHashtagCopyListener(this,8));
        copyIcon45.setOnClickListener(new FashionHashtagCopyListener(this,9));
        copyIcon46.setOnClickListener(new FashionHashtagCopyListener(this,10));
        copyIcon47.setOnClickListener(new FashionHashtagCopyListener(this,11));
        copyIcon48.setOnClickListener(new FashionHashtagCopyListener(this,13));
        copyIcon49.setOnClickListener(new FashionHashtagCopyListener(this,14));
        copyIcon50.setOnClickListener(new FashionHashtagCopyListener(this,15));
        copyIcon51.setOnClickListener(new FashionHashtagCopyListener(this,16));
        copyIcon52.setOnClickListener(new FashionHashtagCopyListener(this,17));
    }

    /**
     * Delegates to the superclass, then finishes this screen.
     */
    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

}
