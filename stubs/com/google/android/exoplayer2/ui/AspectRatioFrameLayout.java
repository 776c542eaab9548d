// Stand-in for ExoPlayer UI's aspect-ratio frame layout (exoplayer-ui is not on the class path).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Unlike ExoPlayer's layout, this one never resizes its content to an aspect ratio.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    public static int p;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }
}
