/*
 * Shows a themed background that fades in over 300 ms, binds ten hashtag text views and twenty
 * copy buttons, and gives the back button and each copy button its own
 * BirthdayHashtagClickListener. Every listener receives this activity, and they differ only by an
 * integer from 0 to 20, with each value used once. The views and the system ClipboardManager are
 * kept in public fields on the activity.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.content.AppTheme;
import app.listeners.BirthdayHashtagClickListener;
import app.listeners.FadeInListener;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

public class VerifyBirthdayHashtagActivity extends AppCompatActivity {

    public ImageView backgroundImage;
    public ImageView copyButton1;
    public ImageView copyButton2;
    public ImageView copyButton3;
    public ImageView copyButton4;
    public ImageView copyButton5;
    public ImageView copyButton6;
    public ImageView copyButton7;
    public ImageView copyButton8;
    public ImageView copyButton9;
    public ImageView copyButton10;
    public ImageView copyButton11;
    public ImageView copyButton12;
    public ImageView copyButton13;
    public ImageView copyButton14;
    public ImageView copyButton15;
    public ImageView copyButton16;
    public ImageView copyButton17;
    public ImageView copyButton18;
    public ImageView copyButton19;
    public ImageView copyButton20;

    public ClipboardManager clipboardManager;
    public TextView hashtagText1;
    public TextView hashtagText2;
    public TextView hashtagText3;
    public TextView hashtagText4;
    public TextView hashtagText5;
    public TextView hashtagText6;
    public TextView hashtagText7;
    public TextView hashtagText8;
    public TextView hashtagText9;
    public TextView hashtagText10;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(2131558453);

        // The back button takes code 13, while the copy buttons use 14 to 20 and 0 to 12, so no
        // two views share a code.
        ImageView backButton = findViewById(2131362037);
        backButton.setOnClickListener(new BirthdayHashtagClickListener(this, 13));


        backgroundImage = findViewById(2131361890);
        // Falls back to "Theme81" when no theme name is saved in "localeThemeData".
        String themeId = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE).getString("savedThemeId", "Theme81");
        AppTheme appTheme = AppTheme.fromName(themeId);


        // Starting at alpha 0 makes the 300 ms animation below a visible fade-in to full opacity.
        backgroundImage.setAlpha(0f);

        IntentFactory.withAlpha(backgroundImage.animate().setDuration(300), 1.0f)
                .setListener(new FadeInListener(this, appTheme, 19));


        // Field numbers do not follow id order: hashtagText10 uses the id immediately after
        // hashtagText1's.
        hashtagText1 = findViewById(2131362726);
        hashtagText2 = findViewById(2131362737);
        hashtagText3 = findViewById(2131362748);
        hashtagText4 = findViewById(2131362750);
        hashtagText5 = findViewById(2131362751);
        hashtagText6 = findViewById(2131362752);
        hashtagText7 = findViewById(2131362753);
        hashtagText8 = findViewById(2131362754);
        hashtagText9 = findViewById(2131362755);
        hashtagText10 = findViewById(2131362727);
        // Fetched once and stored in a public field, where listeners given this activity can reach
        // it.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // As with the text views, copyButton10 and copyButton20 use the ids immediately after
        // those of copyButton1 and copyButton11.
        copyButton1 = findViewById(2131361923);
        copyButton2 = findViewById(2131361934);
        copyButton3 = findViewById(2131361945);
        copyButton4 = findViewById(2131361947);
        copyButton5 = findViewById(2131361948);
        copyButton6 = findViewById(2131361949);
        copyButton7 = findViewById(2131361950);
        copyButton8 = findViewById(2131361951);
        copyButton9 = findViewById(2131361952);
        copyButton10 = findViewById(2131361924);
        copyButton11 = findViewById(2131361958);
        copyButton12 = findViewById(2131361969);
        copyButton13 = findViewById(2131361980);
        copyButton14 = findViewById(2131361982);
        copyButton15 = findViewById(2131361983);
        copyButton16 = findViewById(2131361984);
        copyButton17 = findViewById(2131361985);
        copyButton18 = findViewById(2131361986);
        copyButton19 = findViewById(2131361987);
        copyButton20 = findViewById(2131361959);

        // The first seven buttons get codes 14 to 20, and the remaining thirteen start again at 0,
        // so button n uses code n minus 8 from button 8 on; for example, button 20 gets 12.
        this.copyButton1.setOnClickListener(new BirthdayHashtagClickListener(this, 14));
        this.copyButton2.setOnClickListener(new BirthdayHashtagClickListener(this, 15));
        this.copyButton3.setOnClickListener(new BirthdayHashtagClickListener(this, 16));
        this.copyButton4.setOnClickListener(new BirthdayHashtagClickListener(this, 17));
        this.copyButton5.setOnClickListener(new BirthdayHashtagClickListener(this, 18));
        this.copyButton6.setOnClickListener(new BirthdayHashtagClickListener(this, 19));
        this.copyButton7.setOnClickListener(new BirthdayHashtagClickListener(this, 20));
        this.copyButton8.setOnClickListener(new BirthdayHashtagClickListener(this, 0));
        this.copyButton9.setOnClickListener(new BirthdayHashtagClickListener(this, 1));
        this.copyButton10.setOnClickListener(new BirthdayHashtagClickListener(this, 2));
        this.copyButton11.setOnClickListener(new BirthdayHashtagClickListener(this, 3));
        this.copyButton12.setOnClickListener(new BirthdayHashtagClickListener(this, 4));
        this.copyButton13.setOnClickListener(new BirthdayHashtagClickListener(this, 5));
        this.copyButton14.setOnClickListener(new BirthdayHashtagClickListener(this, 6));
        this.copyButton15.setOnClickListener(new BirthdayHashtagClickListener(this, 7));
        this.copyButton16.setOnClickListener(new BirthdayHashtagClickListener(this, 8));
        this.copyButton17.setOnClickListener(new BirthdayHashtagClickListener(this, 9));
        this.copyButton18.setOnClickListener(new BirthdayHashtagClickListener(this, 10));
        this.copyButton19.setOnClickListener(new BirthdayHashtagClickListener(this, 11));
        this.copyButton20.setOnClickListener(new BirthdayHashtagClickListener(this, 12));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
