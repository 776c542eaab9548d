package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view fields stay null until ContentAdapter.onCreateViewHolder assigns them after construction.
 */
public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView copyIcon;
    public ImageView favIcon;
    public TextView textView;
    public ImageView shareIcon;

    public TextItemViewHolder(View itemView) {
        super(itemView);
    }
}
