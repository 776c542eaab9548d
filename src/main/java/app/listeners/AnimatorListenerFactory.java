package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.widget.ImageView;

import app.content.AppTheme;
import verifyaccount.simulator.moonlight.Activity.VerifyMusicHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyPhotographyHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyPopularHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyProfileSaveActivity;
import verifyaccount.simulator.moonlight.Activity.VerifySaveActivity;
import verifyaccount.simulator.moonlight.Activity.VerifySelfieHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyShareActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyTravelsHashtagActivity;

/**
 * The same fade-start image load as FadeInListener for the remaining hosts: code 0
 * VerifyMusicHashtagActivity to 7 VerifyTravelsHashtagActivity, in host name order.
 */
public final class AnimatorListenerFactory extends AnimatorListenerAdapter {
    public final Activity host;
    public final AppTheme theme;
    public final int code;

    public AnimatorListenerFactory(Activity host, AppTheme theme, int code) {
        this.host = host;
        this.theme = theme;
        this.code = code;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ImageView view;
        switch (code) {
            case 0: view = ((VerifyMusicHashtagActivity) host).backgroundImage; break;
            case 1: view = ((VerifyPhotographyHashtagActivity) host).logoImage; break;
            case 2: view = ((VerifyPopularHashtagActivity) host).logoImage; break;
            case 3: view = ((VerifyProfileSaveActivity) host).logoImage; break;
            case 4: view = ((VerifySaveActivity) host).logoImage; break;
            case 5: view = ((VerifySelfieHashtagActivity) host).logoImage; break;
            case 6: view = ((VerifyShareActivity) host).logoView; break;
            case 7: view = ((VerifyTravelsHashtagActivity) host).logoView; break;
            default: return;
        }
        FadeInListener.load(host, theme, view);
    }
}
