/*
 * Plain holder over a header row. The constructor does not look up titleView or container, so the
 * code that binds it must assign them.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public LinearLayout container;

    public HeaderHolder(final View view) {
        super(view);
    }
}
