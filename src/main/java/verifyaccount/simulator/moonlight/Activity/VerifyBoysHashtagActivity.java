/*
 * Sets up a themed background that fades in over 300 ms, seven hashtag text views, fourteen copy
 * buttons and a back button, and gives each button its own BoysHashtagClickListener. Codes run
 * from 0 to 14, with each value used once, and the views and the ClipboardManager sit in public
 * fields on the activity.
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
import app.listeners.BoysHashtagClickListener;
import app.listeners.FadeInListener;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

public class VerifyBoysHashtagActivity extends AppCompatActivity {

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

    public ClipboardManager clipboardManager;
    public TextView hashtagText1;
    public TextView hashtagText2;
    public TextView hashtagText3;
    public TextView hashtagText4;
    public TextView hashtagText5;
    public TextView hashtagText6;
    public TextView hashtagText7;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.setContentView(2131558454);

        // The back button takes code 7, which lies between the copy buttons' ranges 8 to 14 and 0
        // to 6.
        ImageView backButton = this.findViewById(2131362037);
        backButton.setOnClickListener(new BoysHashtagClickListener(this, 7));


        this.backgroundImage = this.findViewById(2131361890);
        // Falls back to "Theme81" when "localeThemeData" holds no saved theme name.
        String themeId = this.getSharedPreferences("localeThemeData", Context.MODE_PRIVATE).getString("savedThemeId", "Theme81");
        AppTheme appTheme = AppTheme.fromName(themeId);


        this.backgroundImage.setAlpha(0f);

        IntentFactory.withAlpha(this.backgroundImage.animate().setDuration(300), 1.0f)
                .setListener(new FadeInListener(this, appTheme, 20));


        // These are the same seven ids bound to hashtagText1 to hashtagText7 on the birthday
        // screen, looked up here in this activity's own layout.
        this.hashtagText1 = this.findViewById(2131362726);
        this.hashtagText2 = this.findViewById(2131362737);
        this.hashtagText3 = this.findViewById(2131362748);
        this.hashtagText4 = this.findViewById(2131362750);
        this.hashtagText5 = this.findViewById(2131362751);
        this.hashtagText6 = this.findViewById(2131362752);
        this.hashtagText7 = this.findViewById(2131362753);

        // Kept in a field so that listeners given this activity can use the same clipboard
        // service.
        this.clipboardManager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);

        this.copyButton1 = this.findViewById(2131361923);
        this.copyButton2 = this.findViewById(2131361934);
        this.copyButton3 = this.findViewById(2131361945);
        this.copyButton4 = this.findViewById(2131361947);
        this.copyButton5 = this.findViewById(2131361948);
        this.copyButton6 = this.findViewById(2131361949);
        this.copyButton7 = this.findViewById(2131361950);
        // From here the ids switch to a second block: copyButton8 to copyButton14 use the ids that
        // the birthday screen binds to copyButton11 to copyButton17.
        this.copyButton8 = this.findViewById(2131361958);
        this.copyButton9 = this.findViewById(2131361969);
        this.copyButton10 = this.findViewById(2131361980);
        this.copyButton11 = this.findViewById(2131361982);
        this.copyButton12 = this.findViewById(2131361983);
        this.copyButton13 = this.findViewById(2131361984);
        this.copyButton14 = this.findViewById(2131361985);


        // Button n gets code n plus 7 up to button 7 and n minus 8 from button 8 on, so button 1
        // gets 8 and button 14 gets 6.
        this.copyButton1.setOnClickListener(new BoysHashtagClickListener(this, 8));
        this.copyButton2.setOnClickListener(new BoysHashtagClickListener(this, 9));
        this.copyButton3.setOnClickListener(new BoysHashtagClickListener(this, 10));
        this.copyButton4.setOnClickListener(new BoysHashtagClickListener(this, 11));
        this.copyButton5.setOnClickListener(new BoysHashtagClickListener(this, 12));
        this.copyButton6.setOnClickListener(new BoysHashtagClickListener(this, 13));
        this.copyButton7.setOnClickListener(new BoysHashtagClickListener(this, 14));
        this.copyButton8.setOnClickListener(new BoysHashtagClickListener(this, 0));
        this.copyButton9.setOnClickListener(new BoysHashtagClickListener(this, 1));
        this.copyButton10.setOnClickListener(new BoysHashtagClickListener(this, 2));
        this.copyButton11.setOnClickListener(new BoysHashtagClickListener(this, 3));
        this.copyButton12.setOnClickListener(new BoysHashtagClickListener(this, 4));
        this.copyButton13.setOnClickListener(new BoysHashtagClickListener(this, 5));
        this.copyButton14.setOnClickListener(new BoysHashtagClickListener(this, 6));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
