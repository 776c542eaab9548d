/*
 * Holds the views of one category row and the adapter that created it, so click handlers can reach
 * that adapter's context and selection list through the holder alone.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import verifyaccount.simulator.moonlight.R;

public class CategoryHolder extends RecyclerView.ViewHolder {
    public final TextView subtitleView;
    public final TextView titleView;
    public final CategoryAdapter adapter;
    public final View checkIcon;
    public final View checkBackground;

    public CategoryHolder(CategoryAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        titleView = (TextView) view.findViewById(R.id.name);
        subtitleView = (TextView) view.findViewById(R.id.sub);
        checkIcon = view.findViewById(R.id.checkBg);
        checkBackground = view.findViewById(R.id.bg_check);
    }
}
