/*
 * RecyclerView holder for a tag row with two row layouts, a title and a TagContainerLayout. The
 * constructor sets none of them, so the code that binds it must assign them.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import verifyaccount.simulator.moonlight.Helper.TagContainerLayout;

public class TagHolder extends RecyclerView.ViewHolder {
    public LinearLayout row1;
    public LinearLayout row2;
    public TextView titleView;
    public TagContainerLayout tagLayout;

    public TagHolder(final View out) {
        super(out);
    }
}
