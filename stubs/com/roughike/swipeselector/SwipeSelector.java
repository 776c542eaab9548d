// Stand-in for the SwipeSelector widget (not served by a registry): a FrameLayout showing the selected item's title
// in the layout's android:textColor.
package com.roughike.swipeselector;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike the SwipeSelector library, this stub has no swiping, arrow buttons, dot indicators or
 * description text, so only selectItemAt changes the item.
 */
public class SwipeSelector extends FrameLayout {
    private final TextView titleView;
    private Q4.d_2[] items = new Q4.d_2[0];
    private OnSwipeItemSelectedListener listener;

    public SwipeSelector(Context context) {
        this(context, null);
    }

    public SwipeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        if (a.hasValue(0)) titleView.setTextColor(a.getColorStateList(0));
        a.recycle();
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Sets the items and shows the first one. */
    public void setItems(Q4.d_2... items) {
        this.items = items;
        titleView.setText(items.length > 0 ? items[0].title : null);
    }

    public void setOnItemSelectedListener(OnSwipeItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the item at position and tells the listener. */
    public void selectItemAt(int position) {
        Q4.d_2 item = items[position];
        titleView.setText(item.title);
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }
}
