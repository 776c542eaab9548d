// Stands for Glide's CustomTarget<Drawable> under its obfuscated name: g() on ready, i() on clear.
package N1;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class b_2 extends CustomTarget<Drawable> {
    public abstract void g(Object resource, O1.d_2 transition);

    public abstract void i(Drawable placeholder);

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        g(resource, new O1.d_2(transition));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        i(placeholder);
    }
}
