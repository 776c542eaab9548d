package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import w0.X_2;

/**
 * The view fields stay null until ContentAdapter.onCreateViewHolder assigns them after construction.
 */
public final class TextItemViewHolder extends X_2 {
    public ImageView copyIcon;
    public ImageView favIcon;
    public TextView textView;
    public ImageView shareIcon;

    public TextItemViewHolder(View itemView) {
        super(itemView);
    }
}
