package app.adapters;

import android.graphics.drawable.Drawable;

/**
 * Puts the loaded drawable into the row's thumbView; the placeholder callback leaves the view
 * unchanged.
 */
public class DrawableTarget extends N1.b_2 {
    public final VideoHolder holder;

    public DrawableTarget(VideoHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void g(Object imageObj, O1.d_2 transition) {
        Drawable image = (Drawable) imageObj;
        holder.thumbView.setImageDrawable(image);
    }

    @Override
    public void i(Drawable placeholder) {
    }
}
