/*
 * Shows a screen of seven family hashtags with fourteen copy icons. onCreate hides the title bar,
 * loads verify_family_hashtag and fades the background in over 300 ms under the theme saved in
 * localeThemeData. It then binds the text views, the clipboard service and the icons, and gives
 * every icon and the back arrow its own FamilyHashtagClickListener built with this activity and a
 * distinct number. Across those listeners the numbers 0 to 14 each appear once, with 7 on the back
 * arrow.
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
import app.listeners.FamilyHashtagClickListener;

import app.base.ActivityContainer;

import util.IntentFactory;

import verifyaccount.simulator.moonlight.R;

public class VerifyFamilyHashtagActivity extends ActivityContainer {

    /**
     * Public, like the text views and clipboard, and each listener below receives this activity
     * itself.
     */
    public ImageView copyIcon1, copyIcon2, copyIcon3, copyIcon4, copyIcon5, copyIcon6, copyIcon7;
    public ImageView copyIcon8, copyIcon9, copyIcon10, copyIcon11, copyIcon12, copyIcon13, copyIcon14;

    public ImageView fadeInImage;

    public TextView hashtagText1, hashtagText2, hashtagText3, hashtagText4, hashtagText5, hashtagText6, hashtagText7;

    /**
     * Fetched once from the system service in onCreate and kept in a public field for the life of
     * the activity.
     */
    public ClipboardManager clipboardManager;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.verify_family_hashtag);

        ImageView backArrow = findViewById(R.id.circleimgflashid);
        backArrow.setOnClickListener(new FamilyHashtagClickListener(this,7));

        fadeInImage = findViewById(R.id.backgroundIMG);

        // Uses "Theme81" when no theme id has been saved.
        SharedPreferences themePrefs = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE);
        String savedThemeId = themePrefs.getString("savedThemeId", "Theme81");
        AppTheme selectedTheme = AppTheme.fromName(savedThemeId);

        // Starting from alpha 0 makes the 300 ms animation a true fade-in, and the theme and the
        // number 22 go to the FadeInListener.
        fadeInImage.setAlpha(0f);
        IntentFactory.withAlpha(fadeInImage.animate().setDuration(300), 1f).setListener(new FadeInListener(this,selectedTheme,22));

        // Bound in order, so hashtagTextN uses id hashtagN.
        hashtagText1 = findViewById(R.id.hashtag1);
        hashtagText2 = findViewById(R.id.hashtag2);
        hashtagText3 = findViewById(R.id.hashtag3);
        hashtagText4 = findViewById(R.id.hashtag4);
        hashtagText5 = findViewById(R.id.hashtag5);
        hashtagText6 = findViewById(R.id.hashtag6);
        hashtagText7 = findViewById(R.id.hashtag7);

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        copyIcon1 = findViewById(R.id.copysimg1);
        copyIcon2 = findViewById(R.id.copysimg2);
        copyIcon3 = findViewById(R.id.copysimg3);
        copyIcon4 = findViewById(R.id.copysimg4);
        copyIcon5 = findViewById(R.id.copysimg5);
        copyIcon6 = findViewById(R.id.copysimg6);
        copyIcon7 = findViewById(R.id.copysimg7);

        // Icons 8 to 14 use the copys id series, so copyIcon8 is copys and copyIcon11 is copys1s.
        copyIcon8 = findViewById(R.id.copys);
        copyIcon9 = findViewById(R.id.copyss);
        copyIcon10 = findViewById(R.id.copysss);
        copyIcon11 = findViewById(R.id.copys1s);
        copyIcon12 = findViewById(R.id.copys2s);
        copyIcon13 = findViewById(R.id.copys3s);
        copyIcon14 = findViewById(R.id.copys4s);

        // Icons 1 to 7 get numbers 8 to 14 while icons 8 to 14 get 0 to 6, so an icon's field
        // number and its listener number never match. For example, copyIcon3 carries 10.
        copyIcon1.setOnClickListener(new FamilyHashtagClickListener(this,8));
        copyIcon2.setOnClickListener(new FamilyHashtagClickListener(this,9));
        copyIcon3.setOnClickListener(new FamilyHashtagClickListener(this,10));
        copyIcon4.setOnClickListener(new FamilyHashtagClickListener(this, 11));
        copyIcon5.setOnClickListener(new FamilyHashtagClickListener(this,12));
        copyIcon6.setOnClickListener(new FamilyHashtagClickListener(this,13));
        copyIcon7.setOnClickListener(new FamilyHashtagClickListener(this,14));

        copyIcon8.setOnClickListener(new FamilyHashtagClickListener(this,0));
        copyIcon9.setOnClickListener(new FamilyHashtagClickListener(this,1));
        copyIcon10.setOnClickListener(new FamilyHashtagClickListener(this,2));
        copyIcon11.setOnClickListener(new FamilyHashtagClickListener(this,3));
        copyIcon12.setOnClickListener(new FamilyHashtagClickListener(this,4));
        copyIcon13.setOnClickListener(new FamilyHashtagClickListener(this,5));
        copyIcon14.setOnClickListener(new FamilyHashtagClickListener(this,6));
    }

    /**
     * Lets the superclass handle the back press, then finishes this screen.
     */
    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

}
