package util;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewPropertyAnimator;

import com.bumptech.glide.RequestBuilder;

/**
 * Small static helpers shared by many screens: share intents, fade animators, string joins and
 * the image request pass-through. The extra names are aliases used by different callers.
 */
public final class IntentFactory {

    public static Intent create(String action, String type, String key, String value) {
        return new Intent(action).setType(type).putExtra(key, value);
    }

    public static Intent createIntent(String action, String type, String key, String value) { return create(action, type, key, value); }

    public static Intent buildIntent(String action, String type, String key, String value) { return create(action, type, key, value); }

    public static Intent newIntent(String action, String type, String key, String value) { return create(action, type, key, value); }

    public static ViewPropertyAnimator withAlpha(ViewPropertyAnimator animator, float value) {
        return animator.alpha(value);
    }

    public static ViewPropertyAnimator animateAlpha(ViewPropertyAnimator animator, float value) { return withAlpha(animator, value); }

    public static ViewPropertyAnimator alpha(ViewPropertyAnimator animator, float value) { return withAlpha(animator, value); }

    /**
     * Plain concatenation: a null first part gives "null", which callers strip.
     */
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String joinPath(String a, String b) { return concat(a, b); }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The two ints name an image transform the project does not ship; the request passes
     * through unchanged.
     */
    public static RequestBuilder<Drawable> resize(int first, int second, RequestBuilder<Drawable> request) {
        return request;
    }

    public static RequestBuilder<Drawable> applyTransform(int first, int second, RequestBuilder<Drawable> request) {
        return request;
    }
}
