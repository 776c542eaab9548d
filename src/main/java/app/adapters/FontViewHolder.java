package app.adapters;

import android.view.View;

import verifyaccount.simulator.moonlight.Helper.SecretTextView;
import verifyaccount.simulator.moonlight.R;

import w0.X_2;

/**
 * Holds the font-name view for MultiTypeAdapter type 0, with a reference back to its adapter.
 */
public final class FontViewHolder extends X_2 {
    public final MultiTypeAdapter adapter;
    public final SecretTextView fontText;

    public FontViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        fontText = (SecretTextView) itemView.findViewById(R.id.tvFontName);
    }
}
