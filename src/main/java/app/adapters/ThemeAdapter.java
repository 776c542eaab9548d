/*
 * Binds each AppTheme to a VideoHolder row and marks the chosen theme with a visible divider. It
 * loads each icon through Glide with disk caching and GIF animation off, and sends row clicks to
 * ChoiceClickListener code 3 with the shared callback. The chosen theme is read from
 * SharedPreferences on every bind: in viewMode 1 the widget theme is used, otherwise the saved app
 * theme. The saved app theme gets its divider only when the saved category is 0, while category 1
 * plays a looping video on that theme's row. context, items and listener are read during binding
 * and must be assigned before the adapter is attached.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.util.List;

import app.callbacks.ItemCallback;
import app.content.AppTheme;

public final class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List items;
    public String themeId;
    public ItemCallback listener;
    public int viewMode;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoHolder holder = (VideoHolder) viewHolder;
        AppTheme item = (AppTheme) this.items.get(position);
        ThemeAdapter adapter = holder.adapter;

        SharedPreferences themePrefs = adapter.context.getSharedPreferences("localeThemeData", Context.MODE_PRIVATE);
        String savedThemeId = themePrefs.getString("savedThemeId", "Theme81");
        Context context = adapter.context;
        SharedPreferences prefs = context.getSharedPreferences("localeData", Context.MODE_PRIVATE);
        // savedCategoryId defaults to 0; its value picks divider highlighting (0) or the video
        // preview (1).
        int id = prefs.getInt("savedCategoryId", 0);

        int viewMode = adapter.viewMode;
        View divider = holder.divider;
        View holderView = holder.itemView;
        if (viewMode == 1) {
            SharedPreferences widgetPrefs = context.getSharedPreferences("localeThemeData", Context.MODE_PRIVATE);
            String widgetThemeId = widgetPrefs.getString("widgetThemeId", "LiveLake");
            // themeId is overwritten on each bind with the id that was just read.
            adapter.themeId = widgetThemeId;
            ViewGroup.LayoutParams layoutParams = holderView.getLayoutParams();
            // A fixed height of 250 pixels applies to every row in widget mode.
            layoutParams.height = 250;
            holderView.setLayoutParams(layoutParams);

            if (!widgetThemeId.equals(item.themeName)) {
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

        } else {
            adapter.themeId = savedThemeId;
            String name = item.themeName;
            if (id == 0 && name.equals(savedThemeId)) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.INVISIBLE);
            }
        }

        int labelResId = item.labelResId;
        holder.titleView.setText(labelResId);
        RequestManager glide = Glide.with(context);
        Drawable icon = context.getDrawable(item.iconResId);
        RequestBuilder<Drawable> request = glide.load(icon).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Disabling GIF animation keeps animated icons still in the list.
        RequestBuilder<Drawable> request2 = request.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
        // DrawableTarget receives the loaded drawable for this holder.
        request2.into(new DrawableTarget(holder));
        VideoView videoView = holder.videoView;
        if (id == 1 && item.themeName.equals(savedThemeId)) {
            videoView.setVisibility(View.VISIBLE);
            String packageName = context.getPackageName();
            Uri parsedUri = Uri.parse("android.resource://" + packageName + "/-1");
            videoView.setVideoURI(parsedUri);
            videoView.setOnPreparedListener(new LoopingVideoListener(videoView));
        } else {
            // Stopping playback on every other row keeps a recycled view from playing the video of
            // the row it showed before.
            videoView.stopPlayback();
            videoView.setVisibility(View.INVISIBLE);
        }

        View.OnClickListener clickListener = new ChoiceClickListener(holder, item, this.listener, 3);
        holderView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflated = inflater.inflate(2131558612, parent, false);
        return new VideoHolder(this, inflated);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
