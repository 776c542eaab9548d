/*
 * Holds one row's SecretTextView, found by the tvFontName id, and the owning MultiTypeAdapter,
 * whose context the font binding uses for preferences and font assets.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import verifyaccount.simulator.moonlight.Helper.SecretTextView;
import verifyaccount.simulator.moonlight.R;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final SecretTextView fontText;

    public FontViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        fontText = (SecretTextView) itemView.findViewById(R.id.tvFontName);
    }
}
