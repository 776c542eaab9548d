package app.adapters;

import android.view.View;
import android.widget.TextView;

import verifyaccount.simulator.moonlight.R;

import w0.X_2;

/**
 * titleView shows the font's name; subtitleView is drawn in that font as a preview.
 */
public class FontHolder extends X_2 {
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
