/*
 * Runs the launch sequence: it shows the themed logo, schedules reminders from saved settings,
 * then picks a path by network state and the first-launch flag. Offline, a SplashRunnable is
 * posted after four seconds. Online on first launch, a consent information update is started with
 * a ConsentFormListener and a ConsentErrorListener. Otherwise showAdThenProceed chooses between an
 * ad load with a six-second SplashRunnable and the plain four-second delay. Notification extras on
 * a delivered intent are forwarded as sticky UserEvent messages, and AppState.launchFlag is 0
 * during the splash and set to 1 by openGetStarted.
 */
package verifyaccount.simulator.moonlight.Activity;

import C3.X_2;
import C3.Z_2;
import C3.c0_2;
import C3.c_2;
import C3.d0_2;
import C3.d_2;
import C3.e_2;
import C3.f0_2;
import C3.l;
import C3.m_2;
import C3.o_2;
import C3.p_2;
import C3.t_2;
import C3.v_2;
import C3.y_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import state.AppState;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import app.content.AppTheme;
import app.content.UserEvent;
import app.listeners.ConsentErrorListener;
import app.listeners.ConsentFormListener;
import app.listeners.SplashAdCallback;
import app.listeners.SplashRunnable;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;

import util.IntentFactory;

import verifyaccount.simulator.moonlight.Helper.PreferenceStore;
import verifyaccount.simulator.moonlight.Helper.ReminderScheduler;
import verifyaccount.simulator.moonlight.Helper.TextHelper;

import app.net.PremiumChecker;

public class SplashActivity extends AppCompatActivity {
    /**
     * Multiplied by 1000 at each postDelayed call, giving 4000 ms.
     */
    public final int splashDelaySeconds = 4;
    public ImageView splashLogo;
    public PremiumChecker preferenceHelper;
    public d0_2 consentManager;

    /**
     * Sets launchFlag to 1, the counterpart of the 0 written in onCreate, after starting
     * GetStartedActivity and before finishing the splash.
     */
    public final void openGetStarted() {
        Intent intent = new Intent(this, GetStartedActivity.class);
        startActivity(intent);
        AppState.launchFlag = 1;
        finish();
    }

    /**
     * Builds and loads the consent form with the same two listener classes used for the update
     * request. It must be called on the main looper, otherwise it throws IllegalStateException
     * before touching the form. When no form spec is available, the error listener is called
     * instead of loading anything.
     */
    public final void requestConsent() {
        ConsentFormListener successCallback = new ConsentFormListener(this);
        ConsentErrorListener onError = new ConsentErrorListener(this);
        o_2 formStore = (o_2) ((X_2) c_2.c(this).q).a_4();
        Handler mainHandler = C3.J_2.a;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        p_2 formSpec = (p_2) formStore.b.get();
        if (formSpec == null) {
            onError.b(new c0_2("No available form can be built.", 3).a());
        } else {
            // Wire up the consent form's dependencies, then load it
            d_2 formFactory = (d_2) formStore.a.a_4();
            c_2 component = formFactory.a;
            Z_2 firstAppProvider = (Z_2) component.n;
            X_2 cachedViewProvider = X_2.b(new v_2(firstAppProvider));
            Z_2 formSpecProvider = new Z_2(formSpec);
            v_2 delegate = new v_2();
            Z_2 appProvider;
            X_2 secondaryProvider;
            y_2 formBuilder = new y_2(appProvider = (Z_2) component.n, cachedViewProvider, (X_2) component.r, (e_2) component.t, delegate, secondaryProvider = (X_2) component.o);
            t_2 formLoader = new t_2(cachedViewProvider, formBuilder);
            X_2 presenterProvider = X_2.b(new m_2(appProvider, (X_2) component.p, cachedViewProvider, secondaryProvider, formSpecProvider, formLoader));
            if (delegate.n != null) {
                throw new IllegalStateException();
            }
            delegate.n = presenterProvider;
            ((l) delegate.a_4()).a(successCallback, onError);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back on this screen ends the whole process: the task goes to the background, the
        // activity finishes and the process is killed, so no earlier screen is returned to.
        super.onBackPressed();
        moveTaskToBack(true);
        finish();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(2131558452);
        // The system only calls onNewIntent for later intents, so calling it here also processes
        // the extras on the intent that launched this activity.
        onNewIntent(getIntent());
        splashLogo = findViewById(2131362379);

        String themeId = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE).getString("savedThemeId", "Theme81");
        int themeResourceId = AppTheme.fromName(themeId).iconResId;

        RequestBuilder<Drawable> glideRequest = Glide.with(getApplicationContext())
                .load(ContextCompat.getDrawable(this, themeResourceId));

        // Load the themed splash image with a cross-fade
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        transitionOptions.crossFade(new DrawableCrossFadeFactory.Builder(300).build());
        // The drawable request goes through IntentFactory.resize with 10 and 10, then into
        // splashLogo with a 300 ms cross-fade.
        IntentFactory.resize(10, 10, glideRequest.transition(transitionOptions)).into(splashLogo);

        PreferenceStore pref = new PreferenceStore(this);
        // The reminder window and count are read from PreferenceStore and handed straight to
        // ReminderScheduler on every launch.
        int startHour = pref.getSettingInt("ReminderStartHour");
        int startMinute = pref.getSettingInt("ReminderStartMinute");
        int endHour = pref.getSettingInt("ReminderEndHour");
        int endMinute = pref.getSettingInt("ReminderEndMinute");
        int count = pref.getSettingInt("ReminderCount");
        ReminderScheduler.scheduleReminders(this, startHour, startMinute, endHour, endMinute, count);
        TextHelper.initialize(this);
        AppState.launchFlag = 0;
        preferenceHelper = new PremiumChecker(this, 21);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A missing active network, or one neither connected nor connecting, counts as offline.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            // A missing "IsFirstTimeLaunch" value defaults to true, so an install that never wrote
            // it takes the consent path.
            boolean isFirstTime = ((SharedPreferences) preferenceHelper.preferences).getBoolean("IsFirstTimeLaunch", true);
            if (isFirstTime) {
                // Request a consent information update on first launch
                n4.b_2 requestBuilder = new n4.b_2(0);
                requestBuilder.n = false;
                n4.b_2 build = new n4.b_2(requestBuilder);
                d0_2 consentInformation = (d0_2) ((X_2) c_2.c(this).s).a_4();
                this.consentManager = consentInformation;
                ConsentFormListener consentFormListener = new ConsentFormListener(this);
                ConsentErrorListener updateFailureListener = new ConsentErrorListener(this);

                synchronized (consentInformation.d) {
                    consentInformation.e = true;
                }

                c_2 component = consentInformation.b;
                ((Executor) component.o).execute(new f0_2(component, this, build, consentFormListener, updateFailureListener, 0));
            } else {
                showAdThenProceed();
            }
        } else {
            // Offline launches skip consent and ads and run SplashRunnable with code 1 after 4000
            // ms.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this, 1), splashDelaySeconds * 1000);

        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // Only intents carrying a NotificationMessage extra post an event; the value gets an "id@"
        // prefix, and a null value becomes "id@null" through string concatenation.
        if (extras != null && extras.containsKey("NotificationMessage")) {
            String messageId = extras.getString("NotificationMessage");
            // Posted sticky so that a subscriber registering later, such as SettingActivity in
            // onStart, still receives it.
            EventBus.getDefault().postSticky(new UserEvent("id@" + messageId));
        }
    }

    public final void showAdThenProceed() {
        // When isPremium() is true, a SplashRunnable with code 0 is queued for 6000 ms before the
        // ad load with SplashAdCallback starts; otherwise SplashRunnable with code 1 runs after
        // 4000 ms.
        if (preferenceHelper.isPremium()) {
            new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this, 0), 6000L);
            i1.c_2 adRequestBuilder = new i1.c_2(9);
            Y2.a_2.a(this, "ca-app-pub-0000000000000000/0000000000", new M2.d_2(adRequestBuilder), new SplashAdCallback(this, 0));
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this, 1), splashDelaySeconds * 1000);
        }
    }
}
