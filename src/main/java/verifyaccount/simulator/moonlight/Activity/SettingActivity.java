/*
 * Builds the settings screen: it shows the installed version name, a greeting picked from the
 * current hour and a theme background that fades in, then gives each settings row a click
 * listener. While the activity is started it is registered on the default EventBus, so a sticky
 * UserEvent of type "auth_change" or "user-plan-change" refreshes the greeting on the main thread.
 * Registration in onStart and removal in onStop are paired, and the locale is applied in
 * attachBaseContext before any resources are read.
 */
package verifyaccount.simulator.moonlight.Activity;

import locale.LocaleHelper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.content.AppTheme;
import app.content.UserEvent;
import app.listeners.ImageLoadAnimationListener;
import app.listeners.SettingActionListener;
import app.listeners.SettingNavigationListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import util.IntentFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public ImageView backgroundImage;

    public ImageView profileImage;
    public RelativeLayout rateLayout;

    public RelativeLayout helpLayout;
    public TextView greetingText;
    public RelativeLayout privacyLayout;
    public RelativeLayout languageLayout;
    public RelativeLayout aboutLayout;
    public RelativeLayout logoutLayout;
    public RelativeLayout upgradeLayout;

    /**
     * The ranges are tested in order, so hour 12 matches the first test and 16 matches the second;
     * for example 14 gives the second string, 21 the third, and 0 to 4 or 22 to 23 fall through to
     * the last.
     */
    public final void updateGreeting()
    {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String greeting;

        // Greeting string resource chosen by the hour of day
        if (hour >= 5 && hour <= 12) {
            greeting = getString(2131951755);
        } else if (hour >= 12 && hour <= 16) {
            greeting = getString(2131951751);
        } else if (hour >= 16 && hour <= 21) {
            greeting = getString(2131951753);
        } else {
            greeting = getString(2131951757);
        }

        this.greetingText.setText(greeting);
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(2131558451);
        PackageManager packageManager = getPackageManager();
        try {
            String versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;

            TextView appVersionTextView = findViewById(2131362834);
            // If the package lookup throws, the label keeps its layout text and the exception is
            // only printed.
            appVersionTextView.setText("Version : " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ImageView headerImage = findViewById(2131362209);
        ImageView decorImage = findViewById(2131362540);

        this.backgroundImage = findViewById(2131362542);
        this.profileImage = findViewById(2131362543);
        this.rateLayout = findViewById(2131362544);
        this.greetingText = findViewById(2131362546);
        TextView profileLabel = findViewById(2131362551);
        this.privacyLayout = findViewById(2131362552);
        this.languageLayout = findViewById(2131362553);
        this.helpLayout = findViewById(2131362554);
        TextView preferencesLabel = findViewById(2131362555);
        this.aboutLayout = findViewById(2131362556);
        this.logoutLayout = findViewById(2131362557);
        this.upgradeLayout = findViewById(2131362596);

        ImageView cutImage = findViewById(2131362567);
        ImageView actionsImage = findViewById(2131362578);
        ImageView yourinfoImage = findViewById(2131362632);
        ImageView settingsImage = findViewById(2131362724);


        // greetingText must already be bound above, since updateGreeting writes into it.
        this.updateGreeting();

        String themeId = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE).getString("savedThemeId", "Theme81");
        int themeResourceId = AppTheme.fromName(themeId).iconResId;
        fadeBackground(themeResourceId);

        // All seven rows share one listener class and this activity, and the integer is the only
        // thing that tells them apart, so changing a number changes which action a row runs.
        this.profileImage.setOnClickListener(new SettingActionListener(this, 0));
        this.rateLayout.setOnClickListener(new SettingActionListener(this, 1));
        this.helpLayout.setOnClickListener(new SettingActionListener(this, 2));
        this.languageLayout.setOnClickListener(new SettingActionListener(this, 3));
        this.aboutLayout.setOnClickListener(new SettingActionListener(this, 4));
        this.privacyLayout.setOnClickListener(new SettingActionListener(this, 5));
        this.logoutLayout.setOnClickListener(new SettingActionListener(this, 6));

        // SettingNavigationListener has its own numbering from 0, separate from
        // SettingActionListener's.
        RelativeLayout shareLayout = findViewById(2131362599);
        shareLayout.setOnClickListener(new SettingNavigationListener(this, 0));

        RelativeLayout moreAppsLayout = findViewById(2131362300);
        moreAppsLayout.setOnClickListener(new SettingNavigationListener(this, 1));

        this.upgradeLayout.setOnClickListener(new SettingNavigationListener(this, 2));
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Runs on the incoming context before it becomes this activity's base context, so it
        // happens before any of the activity's resources are resolved.
        LocaleHelper.applyLocale(context);
        super.attachBaseContext(context);
    }



    /**
     * Resets the background to fully transparent, passes a 300 ms animator and the target 1.0f to
     * IntentFactory.withAlpha, and attaches an ImageLoadAnimationListener carrying the theme
     * resource id to what that returns.
     */
    public final void fadeBackground(int resourceId) {
        this.backgroundImage.setAlpha(0f);
        IntentFactory.withAlpha(backgroundImage.animate().setDuration(300), 1.0f)
                .setListener(new ImageLoadAnimationListener(this, resourceId, 3));
    }

    @Override
    public final void onStart() {
        // On a fresh launch this follows the fade started in onCreate and restarts it from alpha 0
        // with the same theme.
        String themeId = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE).getString("savedThemeId", "Theme81");
        int themeResourceId = AppTheme.fromName(themeId).iconResId;
        fadeBackground(themeResourceId);
        super.onStart();
        // Because the subscription is sticky, the most recent UserEvent is delivered right after
        // registering, and with unregistering in onStop, events arrive only while the screen is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserEvent event) {
        if (event != null) {
            String eventType = event.type;
            // Any other event type leaves the greeting unchanged.
            if (eventType.equals("auth_change") || eventType.equals("user-plan-change")) {
                this.updateGreeting();
            }
        }
    }

}
