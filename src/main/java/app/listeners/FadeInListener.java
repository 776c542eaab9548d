package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.widget.ImageView;

import app.content.AppTheme;
import q1.i_2;
import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.AIHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.AIHashtagDetailActivity;
import verifyaccount.simulator.moonlight.Activity.AffirmationActivity;
import verifyaccount.simulator.moonlight.Activity.AffirmationCategoryActivity;
import verifyaccount.simulator.moonlight.Activity.AffirmationFavoriteActivity;
import verifyaccount.simulator.moonlight.Activity.AffirmationLanguageActivity;
import verifyaccount.simulator.moonlight.Activity.BioActivity;
import verifyaccount.simulator.moonlight.Activity.BioDetailActivity;
import verifyaccount.simulator.moonlight.Activity.CaptionDetailActivity;
import verifyaccount.simulator.moonlight.Activity.FBVerifyActivity;
import verifyaccount.simulator.moonlight.Activity.FbProfileActivity;
import verifyaccount.simulator.moonlight.Activity.FollowersHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.GetStartedActivity;
import verifyaccount.simulator.moonlight.Activity.HashtagActivity;
import verifyaccount.simulator.moonlight.Activity.HomeActivity;
import verifyaccount.simulator.moonlight.Activity.LikesHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.RealFollowersActivity;
import verifyaccount.simulator.moonlight.Activity.RealLikesActivity;
import verifyaccount.simulator.moonlight.Activity.SaveHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyBirthdayHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyBoysHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyEditActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyFamilyHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyFashionHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyFitnessHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyGirlsHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyGuideImageActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyIntroActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyLoveHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyMotivationHashtagActivity;

/**
 * Loads the theme's image into the host's faded-in view when the fade starts. code picks the
 * host type and view (0 AIHashtagActivity to 29 VerifyMotivationHashtagActivity, in host name
 * order); an unknown code loads nothing.
 */
public final class FadeInListener extends AnimatorListenerAdapter {
    public final Activity host;
    public final AppTheme theme;
    public final int code;

    public FadeInListener(Activity host, AppTheme theme, int code) {
        this.host = host;
        this.theme = theme;
        this.code = code;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ImageView view;
        switch (code) {
            case 0: view = ((AIHashtagActivity) host).themeBackground; break;
            case 1: view = ((AIHashtagDetailActivity) host).themeBackground; break;
            case 2: view = ((AffirmationActivity) host).themeImageView; break;
            case 3: view = ((AffirmationCategoryActivity) host).back; break;
            case 4: view = ((AffirmationFavoriteActivity) host).back; break;
            case 5: view = ((AffirmationLanguageActivity) host).header; break;
            case 6: view = ((BioActivity) host).background; break;
            case 7: view = ((BioDetailActivity) host).background; break;
            case 8: view = ((CaptionDetailActivity) host).background; break;
            case 9: view = ((FBVerifyActivity) host).background; break;
            case 10: view = ((FbProfileActivity) host).logoImage; break;
            case 11: view = ((FollowersHashtagActivity) host).logoImage; break;
            case 12: view = ((GetStartedActivity) host).logoImage; break;
            case 13: view = ((HashtagActivity) host).logoImage; break;
            case 14: view = ((HomeActivity) host).logoImage; break;
            case 15: view = ((LikesHashtagActivity) host).fadeImage; break;
            case 16: view = ((RealFollowersActivity) host).fadeImage; break;
            case 17: view = ((RealLikesActivity) host).fadeImage; break;
            case 18: view = ((SaveHashtagActivity) host).backgroundImage; break;
            case 19: view = ((VerifyBirthdayHashtagActivity) host).backgroundImage; break;
            case 20: view = ((VerifyBoysHashtagActivity) host).backgroundImage; break;
            case 21: view = ((VerifyEditActivity) host).fadeInImage; break;
            case 22: view = ((VerifyFamilyHashtagActivity) host).fadeInImage; break;
            case 23: view = ((VerifyFashionHashtagActivity) host).fadeInImage; break;
            case 24: view = ((VerifyFitnessHashtagActivity) host).fadeInImage; break;
            case 25: view = ((VerifyGirlsHashtagActivity) host).backgroundImage; break;
            case 26: view = ((VerifyGuideImageActivity) host).backgroundImage; break;
            case 27: view = ((VerifyIntroActivity) host).backgroundImage; break;
            case 28: view = ((VerifyLoveHashtagActivity) host).backgroundImage; break;
            case 29: view = ((VerifyMotivationHashtagActivity) host).backgroundImage; break;
            default: return;
        }
        load(host, theme, view);
    }

    /** Loads the theme's image into view (also used by AnimatorListenerFactory). */
    static void load(Activity host, AppTheme theme, ImageView view) {
        IntentFactory.resize(10, 10, (i_2) com.bumptech.glide.a_2.d(host.getApplicationContext()).l(host.getDrawable(theme.iconResId)).b()).A(view);
    }
}
