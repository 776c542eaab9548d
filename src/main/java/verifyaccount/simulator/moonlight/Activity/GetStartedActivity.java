/*
 * Onboarding screen that offers a plan carousel, sign-up and login layouts, and underlined terms
 * and privacy links. The views fade in on a staged timeline each time the screen starts. onCreate
 * looks up every view that onStart animates, and Android always calls onCreate before onStart.
 * premiumChecker is built in onCreate, then read in onResume to show or hide premiumLayout and in
 * onBackPressed. The default back action is replaced by a non-cancelable exit dialog whose buttons
 * are handled by GetStartedDialogListener. The locale is applied in attachBaseContext, before any
 * resources of this activity are loaded.
 */
package verifyaccount.simulator.moonlight.Activity;

import M2.d_2;
import M2.e_2;
import M2.f_2;

import touch.NoOpTouchListener;

import locale.LocaleHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.roughike.swipeselector.SwipeSelector;

import i1.c_2;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import app.selection.ItemSelectedListener;

import app.listeners.DialogDismissListener;
import app.listeners.EmptyAnimationListener;
import app.listeners.FadeInListener;
import app.listeners.GetStartedClickListener;
import app.listeners.GetStartedDialogListener;
import app.listeners.SwipeSelectorTimer;

import app.net.PremiumChecker;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class GetStartedActivity extends AppCompatActivity {

    public static final int defaultFlag = 0;
    public LinearLayout signupLayout, loginLayout, premiumLayout;
    public RelativeLayout firstOptionLayout, secondOptionLayout, adContainer;
    public SwipeSelector planSelector;
    public AppCompatImageView logoImage;
    public TextView titleText, subtitleText, policyText, termsText;
    public PremiumChecker premiumChecker;

    public void onStart() {
        // The views start transparent so the staggered animations below can reveal them. The
        // timeline runs: subtitle from 250 ms for 500 ms, selector from 750 ms, title, signup and
        // login from 1750 ms for 250 ms, and both option rows from 2000 ms, so everything is
        // opaque at about 2250 ms.
        subtitleText.setAlpha(0.0f);
        planSelector.setAlpha(0.0f);
        signupLayout.setAlpha(0.0f);
        titleText.setAlpha(0.0f);
        loginLayout.setAlpha(0.0f);
        firstOptionLayout.setAlpha(0.0f);
        secondOptionLayout.setAlpha(0.0f);
        Animation carouselAnim = AnimationUtils.loadAnimation(this, R.anim.selector_to_right);
        carouselAnim.setAnimationListener(new EmptyAnimationListener());
        carouselAnim.setStartOffset(250L);
        // translationY -20 lifts the view 20 px as it fades in. setListener(null) clears any
        // listener a ViewPropertyAnimator kept from an earlier animation on the same view.
        subtitleText.animate().translationY(-20.0f).setDuration(500L).setStartDelay(250L).setInterpolator(new AccelerateDecelerateInterpolator()).alpha(1.0f).setListener(null);
        planSelector.animate().translationY(-20.0f).setDuration(500L).setStartDelay(750L).setInterpolator(new AccelerateDecelerateInterpolator()).alpha(1.0f).setListener(null);
        signupLayout.animate().setDuration(250L).setStartDelay(1750L).setInterpolator(new AccelerateDecelerateInterpolator()).alpha(1.0f).setListener(null);
        loginLayout.animate().setDuration(250L).setStartDelay(1750L).setInterpolator(new AccelerateDecelerateInterpolator()).alpha(1.0f).setListener(null);
        titleText.animate().setDuration(250L).setStartDelay(1750L).setInterpolator(new AccelerateDecelerateInterpolator()).alpha(1.0f).setListener(null);
        firstOptionLayout.animate().setDuration(250L).setStartDelay(2000L).setInterpolator(new AccelerateDecelerateInterpolator()).alpha(1.0f).setListener(null);
        secondOptionLayout.animate().setDuration(250L).setStartDelay(2000L).setInterpolator(new AccelerateDecelerateInterpolator()).alpha(1.0f).setListener(null);
        super.onStart();
    }

    public void attachBaseContext(Context context) {
        // LocaleHelper receives the incoming context before super attaches it.
        LocaleHelper.applyLocale(context);
        super.attachBaseContext(context);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_get_started);

        // Built with the same arguments as in HomeActivity, this activity and 21.
        premiumChecker = new PremiumChecker(this, 21);

        logoImage = findViewById(R.id.image_logo);

        String themeName = getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81");
        AppTheme appTheme = AppTheme.fromName(themeName);
        logoImage.setAlpha(0.0f);
        IntentFactory.withAlpha(logoImage.animate().setDuration(300L), 1.0f).setListener(new FadeInListener(this, appTheme, 12));

        ImageView imageProcess = findViewById(R.id.image_processing);

        // The pivot sits at half the view's own width and height, so the image spins in place. It
        // makes one full turn every 10 seconds and repeats without end.
        Animation processingAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        processingAnim.setDuration(10000L);
        processingAnim.setRepeatCount(Animation.INFINITE);
        imageProcess.setAnimation(processingAnim);

        signupLayout = findViewById(R.id.layout_signup);
        titleText = findViewById(R.id.text_choose_option);
        loginLayout = findViewById(R.id.layout_login);
        premiumLayout = findViewById(2131362236);
        firstOptionLayout = findViewById(R.id.layout_first_option);
        secondOptionLayout = findViewById(R.id.layout_second_option);
        planSelector = findViewById(R.id.swipeSelector);
        subtitleText = findViewById(R.id.text_select_plan);
        TextView startPremiumText = findViewById(R.id.text_enjoy_premium_feat);
        termsText = findViewById(R.id.text_term_of_use);
        TextView andText = findViewById(R.id.text_and);
        policyText = findViewById(R.id.text_privacy_policy);
        TextView protectText = findViewById(R.id.text_to_protect_ur_account);

        // The items carry ids 0 to 3 in display order.
        planSelector.setItems(new Q4.d_2(0, getResources().getString(R.string.text_minutes_lbl1)), new Q4.d_2(1, getResources().getString(R.string.text_minutes_lbl2)), new Q4.d_2(2, getResources().getString(R.string.text_minutes_lbl3)), new Q4.d_2(3, getResources().getString(R.string.text_minutes_lbl4)));
        // ItemSelectedListener receives this activity. SwipeSelectorTimer is started on the same
        // selector right after the items are set, so the items exist before it runs.
        planSelector.setOnItemSelectedListener(new ItemSelectedListener(this));
        new SwipeSelectorTimer(planSelector).start();

        signupLayout.setOnClickListener(new GetStartedClickListener(this, 0));

        // OR-ing in UNDERLINE_TEXT_FLAG keeps any paint flags already set on the view.
        termsText.setPaintFlags(termsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        policyText.setPaintFlags(policyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // One listener class serves all four targets here: code 0 for signup, 1 for privacy
        // policy, 2 for terms and 3 for login.
        policyText.setOnClickListener(new GetStartedClickListener(this, 1));
        termsText.setOnClickListener(new GetStartedClickListener(this, 2));

        signupLayout.setOnTouchListener(new NoOpTouchListener(6));

        loginLayout.setOnClickListener(new GetStartedClickListener(this, 3));

        loginLayout.setOnTouchListener(new NoOpTouchListener(5));
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        // This check runs on every resume, so premiumLayout follows the current premium status
        // whenever the screen returns to the foreground, not just at creation.
        premiumLayout.setVisibility(premiumChecker.isPremium() ? View.VISIBLE : View.GONE);
    }

    public void onBackPressed() {
        // A new dialog is built on each back press. setCancelable(false) stops the back key and
        // outside touches from closing it, so only its three buttons can.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit_layout);
        dialog.setCancelable(false);
        // adContainer is reassigned to the new dialog's banner container on every call.
        adContainer = dialog.findViewById(R.id.linear_facebook_banner);

        // Banner ad shown inside the exit dialog
        if (premiumChecker.isPremium()) {
            M2.h bannerAdView = new f_2(this);
            bannerAdView.setAdSize(e_2.j);
            bannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adContainer.addView(bannerAdView);
            c_2 adRequestBuilder = new c_2(9);
            bannerAdView.a(new d_2(adRequestBuilder));
        }

        LinearLayout yesLayout = dialog.findViewById(R.id.layout_btn_yes);
        // Yes uses code 0 and No uses code 1, and both listeners get this dialog. The close icon
        // uses DialogDismissListener with code 1.
        yesLayout.setOnClickListener(new GetStartedDialogListener(this, dialog, 0));
        LinearLayout noLayout = dialog.findViewById(R.id.layout_btn_no);
        noLayout.setOnClickListener(new GetStartedDialogListener(this, dialog, 1));
        ImageView closeButton = dialog.findViewById(R.id.image_close);
        closeButton.setOnClickListener(new DialogDismissListener(dialog, 1));

        // If showing fails, for example because the activity's window is already gone, the dialog
        // is dismissed and the exception does not escape.
        try {
            dialog.show();
        } catch (Exception e) {
            dialog.dismiss();
        }
    }
}
