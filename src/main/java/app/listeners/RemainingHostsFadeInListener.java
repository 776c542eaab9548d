/*
 * Extends FadeInListener by replacing only view(), so the inherited onAnimationStart loads the
 * theme icon into one of eight further hosts. Its codes start again at 0, so the same code means a
 * different host here than in the parent. A listener must be built with the class whose table
 * contains its host.
 */
package app.listeners;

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
public final class RemainingHostsFadeInListener extends FadeInListener {
    public RemainingHostsFadeInListener(Activity host, AppTheme theme, int code) {
        // The parent stores host, theme and code, and view() below reads them.
        super(host, theme, code);
    }

    @Override
    ImageView view() {
        switch (code) {
            case 0: return ((VerifyMusicHashtagActivity) host).backgroundImage;
            case 1: return ((VerifyPhotographyHashtagActivity) host).logoImage;
            case 2: return ((VerifyPopularHashtagActivity) host).logoImage;
            case 3: return ((VerifyProfileSaveActivity) host).logoImage;
            case 4: return ((VerifySaveActivity) host).logoImage;
            case 5: return ((VerifySelfieHashtagActivity) host).logoImage;
            case 6: return ((VerifyShareActivity) host).logoView;
            case 7: return ((VerifyTravelsHashtagActivity) host).logoView;
            // Codes outside 0 to 7 return null, and the inherited start step then skips the load.
            default: return null;
        }
    }
}
