/*
 * Holds a font row's name view, the preview view that receives the typeface, and the FontAdapter.
 * The mode 2 click handler uses that adapter to reach the font list and the selected id.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import verifyaccount.simulator.moonlight.R;

public class FontHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final FontAdapter adapter;

    public FontHolder(FontAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        titleView    = (TextView) view.findViewById(R.id.font_title);
        subtitleView = (TextView) view.findViewById(R.id.font_preview);
    }
}
