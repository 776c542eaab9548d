package n4;

import android.view.ViewPropertyAnimator;

import q1.i_2;
import util.IntentFactory;

/**
 * The fade and image-request helpers of util.IntentFactory under the short names some screens
 * call.
 */
public final class a_2 {

    public static ViewPropertyAnimator i(ViewPropertyAnimator animator, float value) {
        return IntentFactory.withAlpha(animator, value);
    }

    public static i_2 q(int first, int second, i_2 request) {
        return IntentFactory.resize(first, second, request);
    }
}
