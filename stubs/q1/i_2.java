// Stands for Glide's RequestBuilder<Drawable> under its obfuscated (and some readable) names; wraps a real one.
package q1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;

import caching.CacheStrategy;

public class i_2 extends M1.a_2 {
    RequestBuilder builder;

    public i_2(com.bumptech.glide.a_2 glide, l manager, Class resourceClass, Context context) {
        builder = manager.manager.as(resourceClass);
    }

    public i_2 B(String path) {
        builder = builder.load(path);
        return this;
    }

    public i_2 a(M1.e_2 options) {
        builder = builder.apply(options.options);
        return this;
    }

    /** A no-argument option whose meaning is unknown: the request goes on unchanged. */
    public i_2 b() {
        return this;
    }

    /** A no-argument option whose meaning is unknown: the request goes on unchanged. */
    public i_2 p() {
        return this;
    }

    public i_2 e(CacheStrategy strategy) {
        builder = (RequestBuilder) builder.diskCacheStrategy(strategy.strategy);
        return this;
    }

    public i_2 C(F1.b_2 transition) {
        builder = builder.transition(DrawableTransitionOptions.withCrossFade(transition.m));
        return this;
    }

    @Override
    public i_2 n(Option option, Object value) {
        builder = (RequestBuilder) builder.set(option, value);
        return this;
    }

    public void A(ImageView view) {
        builder.into(view);
    }

    public void z(CustomTarget<Drawable> target, i_2 self) {
        builder.into(target);
    }

    public i_2 withCacheStrategy(CacheStrategy strategy) {
        return e(strategy);
    }

    public i_2 applyDefaults() {
        return p();
    }

    public i_2 set(Option option, Object value) {
        return n(option, value);
    }

    public void into(ImageView view) {
        A(view);
    }
}
