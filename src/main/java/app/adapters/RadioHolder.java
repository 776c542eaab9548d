/*
 * Holds one radio-option row of MultiTypeAdapter: its title text, its radio button and the adapter
 * itself, so row handlers can reach the adapter's state.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import verifyaccount.simulator.moonlight.R;

public class RadioHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final AppCompatRadioButton radioButton;
    public final TextView titleView;

    public RadioHolder(MultiTypeAdapter adapter, final View container) {
        super(container);
        this.adapter = adapter;
        // The title view is looked up by a raw numeric id rather than an R.id constant.
        titleView = (TextView) container.findViewById(2131362341);
        radioButton = (AppCompatRadioButton) container.findViewById(R.id.radio_btn);
    }
}
