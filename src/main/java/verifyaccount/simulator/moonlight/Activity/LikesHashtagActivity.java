/*
 * Runs a portrait screen with no title bar that fades in a themed background and shows a single
 * message chosen by a slot number. Each of the three buttons gets a LikesHashtagClickListener
 * holding this activity and a code. The views the listener may need are kept in public fields. The
 * theme comes from the same shared-preferences file and key that the other screens read.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import app.listeners.FadeInListener;
import app.listeners.LikesHashtagClickListener;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

/**
 * Shows one message picked from the slot number that RealLikesActivity.selectedSlot holds when
 * this screen is created. The previous and next buttons use LikesHashtagClickListener codes 1 and
 * 2, and back uses code 0.
 */
public class LikesHashtagActivity extends AppCompatActivity 
{
    public static final int ZERO = 0;
    public ImageView previousButton;
    public ImageView nextButton;
    public ClipboardManager clipboardManager;
    public TextView messageText;
    public ImageView fadeImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects a feature
        // request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,   WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(2131558445);
        
        ImageView backButton = (ImageView) findViewById(R.id.button_back);
        LikesHashtagClickListener backHandler = new LikesHashtagClickListener(this, 0);
        backButton.setOnClickListener(backHandler);
        
        fadeImage = (ImageView) findViewById(R.id.fadeBackground);
        // A missing savedThemeId key falls back to "Theme81", so a first run still resolves a
        // theme through AppTheme.fromName.
        SharedPreferences prefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        String currentThemeName = prefs.getString("savedThemeId", "Theme81");
        final AppTheme savedTheme = AppTheme.fromName(currentThemeName);

        // Starting at alpha 0 is what makes the 300 ms animation to full opacity visible.
        // FadeInListener receives the theme and the code 15.
        fadeImage.setAlpha(0f);
        IntentFactory.withAlpha(fadeImage.animate().setDuration(300L), 1.0f)
                .setListener(new FadeInListener(this, savedTheme, 15));


        this.clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        this.messageText = (TextView) findViewById(R.id.message_text);
        this.previousButton = (ImageView) findViewById(R.id.button_prev);
        this.nextButton = (ImageView) findViewById(R.id.button_next);
        
        LikesHashtagClickListener prevHandler = new LikesHashtagClickListener(this, 1);
        this.previousButton.setOnClickListener(prevHandler);
        
        LikesHashtagClickListener nextHandler = new LikesHashtagClickListener(this, 2);
        this.nextButton.setOnClickListener(nextHandler);

        // selectedSlot is a static int, so it reads 0 until something assigns it. A value of 0, or
        // any value outside 1 to 9, matches no branch and leaves messageText with the text the
        // layout gave it.
        int slot = RealLikesActivity.selectedSlot;

        // The message shown depends on the slot picked in RealLikesActivity
        if (slot == 1) messageText.setText(2131952239);
        else if (slot == 2) messageText.setText(2131952240);
        else if (slot == 3) messageText.setText(2131952241);
        else if (slot == 4) messageText.setText(2131952242);
        else if (slot == 5) messageText.setText(2131952243);
        else if (slot == 6) messageText.setText(2131952244);
        else if (slot == 7) messageText.setText(2131952245);
        else if (slot == 8) messageText.setText(2131952246);
        else if (slot == 9) messageText.setText(2131952238);
    }


    @Override
    public final void onBackPressed() 
    {
        super.onBackPressed();
        finish();
    }
}
