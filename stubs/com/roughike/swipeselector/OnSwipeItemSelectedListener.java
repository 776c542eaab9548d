// Stand-in for the SwipeSelector widget's selection listener (the widget is not served by a registry).
package com.roughike.swipeselector;

public interface OnSwipeItemSelectedListener {
    void onItemSelected(Q4.d_2 item);
}
