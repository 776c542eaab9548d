package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import verifyaccount.simulator.moonlight.R;

import w0.X_2;

/**
 * The title is looked up by a literal view id. That id must exist in the inflated layout, or
 * titleView is null.
 */
public class RadioHolder extends X_2 {
    public final MultiTypeAdapter adapter;
    public final AppCompatRadioButton radioButton;
    public final TextView titleView;

    public RadioHolder(MultiTypeAdapter adapter, final View container) {
        super(container);
        this.adapter = adapter;
        titleView = (TextView) container.findViewById(2131362341);
        radioButton = (AppCompatRadioButton) container.findViewById(R.id.radio_btn);
    }
}
