// Stands for Glide's RequestManager under its obfuscated name: l() loads a Drawable, m() a resource id.
package q1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public class l {
    public final com.bumptech.glide.a_2 m;
    public final Context n;
    final RequestManager manager;

    public l(com.bumptech.glide.a_2 glide, RequestManager manager, Context context) {
        this.m = glide;
        this.manager = manager;
        this.n = context;
    }

    public i_2 l(Drawable drawable) {
        i_2 request = new i_2(m, this, Drawable.class, n);
        request.builder = request.builder.load(drawable);
        return request;
    }

    public i_2 m(int resourceId) {
        i_2 request = new i_2(m, this, Drawable.class, n);
        request.builder = request.builder.load(Integer.valueOf(resourceId));
        return request;
    }
}
