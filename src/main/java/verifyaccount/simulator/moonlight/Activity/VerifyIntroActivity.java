/*
 * Shows the intro screen. onCreate inflates intro_vpager, fades the background in under the saved
 * theme, and wires the back button and the skip text to IntroNavigationListener instances with
 * codes 0 and 1.
 */
package verifyaccount.simulator.moonlight.Activity;

import touch.NoOpTouchListener;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import app.listeners.FadeInListener;
import app.listeners.IntroNavigationListener;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class VerifyIntroActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public ImageView backgroundImage;
    public TextView skipText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar, translucent status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.intro_vpager);

        ImageView imageView = (ImageView) findViewById(R.id.backbutton);
        imageView.setOnClickListener(new IntroNavigationListener(this, 0));
        backgroundImage = (ImageView) findViewById(R.id.backgroundimage);
        backgroundImage.setAlpha(0.0f);
        // The theme comes from "savedThemeId" in "localeThemeData" and defaults to "Theme81"; the
        // fade listener gets code 27.
        IntentFactory.withAlpha(backgroundImage.animate().setDuration(300), 1.0f).setListener(new FadeInListener(this, AppTheme.fromName(getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81")), 27));

        skipText = (TextView) findViewById(R.id.tvSkip);
        skipText.setOnClickListener(new IntroNavigationListener(this, 1));
        // Android calls a touch listener before the view's own click handling, so the skip click
        // above fires only when this NoOpTouchListener, built with 10, returns false from onTouch.
        skipText.setOnTouchListener(new NoOpTouchListener(10));
    }


    @Override
    public final void onBackPressed() {
        // finish() follows the default back handling so the intro closes.
        super.onBackPressed();
        finish();
    }
}
