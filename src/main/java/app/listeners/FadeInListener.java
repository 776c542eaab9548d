/*
 * Reacts to a fade animation starting by loading the theme icon into an image view of the host
 * screen. The constructor fixes host, theme and code. onAnimationStart asks view() for the target,
 * and view() casts host by code, so the code must match host's actual class or the cast throws. A
 * subclass can override view() to cover more hosts and still reuse the load step. Nothing is
 * cached: every start resolves the view again and starts a new Glide request.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.content.AppTheme;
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
public class FadeInListener extends AnimatorListenerAdapter {
    /**
     * The screen whose view is filled; it also supplies the application context and the drawable.
     */
    public final Activity host;
    /**
     * Supplies iconResId, the drawable resource loaded on every start.
     */
    public final AppTheme theme;
    /**
     * Selects the cast and field used by view(). It is fixed for the listener's life and has a
     * different meaning in a subclass.
     */
    public final int code;

    public FadeInListener(Activity host, AppTheme theme, int code) {
        this.host = host;
        this.theme = theme;
        this.code = code;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The view is looked up when the animation starts, not in the constructor, so the host
        // field is read as it stands at that moment.
        ImageView view = view();
        // An unknown code gives null here, so no request is started without a target.
        if (view != null) {
            // The drawable is read from host and requested with the application context, which
            // ties the Glide request to the application rather than to this screen. The request is
            // passed through IntentFactory.resize before into().
            IntentFactory.resize(10, 10, Glide.with(host.getApplicationContext()).load(host.getDrawable(theme.iconResId))).into(view);
        }
    }

    /** The host's view for code, or null for an unknown code. */
    ImageView view() {
        // For example, code 14 casts host to HomeActivity and returns logoImage. If host were any
        // other class, that cast would throw. Field names differ from host to host, so each case
        // names its own field.
        switch (code) {
            case 0: return ((AIHashtagActivity) host).themeBackground;
            case 1: return ((AIHashtagDetailActivity) host).themeBackground;
            case 2: return ((AffirmationActivity) host).themeImageView;
            case 3: return ((AffirmationCategoryActivity) host).back;
            case 4: return ((AffirmationFavoriteActivity) host).back;
            case 5: return ((AffirmationLanguageActivity) host).header;
            case 6: return ((BioActivity) host).background;
            case 7: return ((BioDetailActivity) host).background;
            case 8: return ((CaptionDetailActivity) host).background;
            case 9: return ((FBVerifyActivity) host).background;
            case 10: return ((FbProfileActivity) host).logoImage;
            case 11: return ((FollowersHashtagActivity) host).logoImage;
            case 12: return ((GetStartedActivity) host).logoImage;
            case 13: return ((HashtagActivity) host).logoImage;
            case 14: return ((HomeActivity) host).logoImage;
            case 15: return ((LikesHashtagActivity) host).fadeImage;
            case 16: return ((RealFollowersActivity) host).fadeImage;
            case 17: return ((RealLikesActivity) host).fadeImage;
            case 18: return ((SaveHashtagActivity) host).backgroundImage;
            case 19: return ((VerifyBirthdayHashtagActivity) host).backgroundImage;
            case 20: return ((VerifyBoysHashtagActivity) host).backgroundImage;
            case 21: return ((VerifyEditActivity) host).fadeInImage;
            case 22: return ((VerifyFamilyHashtagActivity) host).fadeInImage;
            case 23: return ((VerifyFashionHashtagActivity) host).fadeInImage;
            case 24: return ((VerifyFitnessHashtagActivity) host).fadeInImage;
            case 25: return ((VerifyGirlsHashtagActivity) host).backgroundImage;
            case 26: return ((VerifyGuideImageActivity) host).backgroundImage;
            case 27: return ((VerifyIntroActivity) host).backgroundImage;
            case 28: return ((VerifyLoveHashtagActivity) host).backgroundImage;
            case 29: return ((VerifyMotivationHashtagActivity) host).backgroundImage;
            // Codes below 0 or above 29 end here. RemainingHostsFadeInListener replaces this
            // method with its own range.
            default: return null;
        }
    }
}
