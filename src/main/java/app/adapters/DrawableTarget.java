/*
 * Glide target that puts a loaded drawable into a VideoHolder's thumbnail view. Clearing the load
 * leaves the current image in place, because onLoadCleared does nothing.
 */
package app.adapters;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class DrawableTarget extends CustomTarget<Drawable> {
    public final VideoHolder holder;

    public DrawableTarget(VideoHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable image, Transition<? super Drawable> transition) {
        holder.thumbView.setImageDrawable(image);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
