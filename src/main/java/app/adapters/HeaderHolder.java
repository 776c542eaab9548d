package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import w0.X_2;

/**
 * The fields are not set here; whoever binds the row must assign them before use.
 */
public class HeaderHolder extends X_2 {
    public TextView titleView;
    public LinearLayout container;

    public HeaderHolder(final View view) {
        super(view);
    }
}
