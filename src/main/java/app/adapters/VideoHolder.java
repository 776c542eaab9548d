/*
 * Holds one theme row of ThemeAdapter: its title, its thumbnail (filled by DrawableTarget), its
 * video view, its selectedBg view and the adapter. The theme branch of ChoiceClickListener uses
 * that adapter to reach items and themeId.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import verifyaccount.simulator.moonlight.R;

public class VideoHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView thumbView;
    public final VideoView videoView;
    public final ThemeAdapter adapter;
    public final View divider;

    public VideoHolder(ThemeAdapter adapter, final View container) {
        super(container);
        this.adapter = adapter;
        thumbView = (ImageView) container.findViewById(R.id.videoThumbnail);
        titleView = (TextView) container.findViewById(R.id.videoTitle);
        // The field named divider holds the view with id selectedBg.
        divider = container.findViewById(R.id.selectedBg);
        videoView = (VideoView) container.findViewById(R.id.videoView);
    }
}
