/*
 * Stateless helpers. create builds an intent with an action, a MIME type and one string extra.
 * withAlpha forwards to the animator and returns it for chaining. resize returns its request
 * exactly as given.
 */
package util;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewPropertyAnimator;

import com.bumptech.glide.RequestBuilder;

/**
 * Small static helpers shared by many screens: share intents, fade animators and the image
 * request pass-through.
 */
public final class IntentFactory {

    public static Intent create(String action, String type, String key, String value) {
        // Intent setters return the same intent, so the chain yields that one built instance.
        return new Intent(action).setType(type).putExtra(key, value);
    }

    public static ViewPropertyAnimator withAlpha(ViewPropertyAnimator animator, float value) {
        return animator.alpha(value);
    }

    /**
     * The two ints name an image transform the project does not ship; the request passes
     * through unchanged.
     */
    public static RequestBuilder<Drawable> resize(int first, int second, RequestBuilder<Drawable> request) {
        return request;
    }
}
