// Stand-in for ExoPlayer UI's track-selection view (exoplayer-ui is not on the class path).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.HashMap;

public class TrackSelectionView extends LinearLayout {
    public CheckedTextView m;
    public CheckedTextView n;
    public HashMap p = new HashMap();
    public boolean t;

    public TrackSelectionView(Context context) {
        super(context);
        // Only these two rows exist; ExoPlayer's view also adds a row per track.
        m = new CheckedTextView(context);
        n = new CheckedTextView(context);
        addView(m);
        addView(n);
    }

    /** Shows the state: m checked when t, n checked when nothing is chosen. */
    public void a() {
        m.setChecked(t);
        n.setChecked(!t && p.isEmpty());
    }
}
