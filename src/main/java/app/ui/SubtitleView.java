/*
 * Draws a list of cues inside the view's padding, one TextCueView per cue. setCues stores the cues
 * and size settings, grows the view pool to match and requests a redraw. dispatchDraw then turns
 * the size value into pixels and lets each cue view draw its cue.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import widget.TextCueView;

public final class SubtitleView extends View implements SubtitleListener {
    /**
     * Only grows; the i-th cue is drawn by the i-th entry.
     */
    public final ArrayList cueViews;
    public List cues;
    public int styleIndex;
    /**
     * A fraction or a pixel size, read according to styleIndex in dispatchDraw.
     */
    public float textSizeRatio;

    public SubtitleView(Context context) {
        super(context, null);
        this.cueViews = new ArrayList();
        this.cues = Collections.emptyList();
        this.styleIndex = 0;
        this.textSizeRatio = 0.0533f;
    }

    @Override
    public final void setCues(List list, CaptionStyle style, float textSize, int sizeType, float offset) {
        this.cues = list;
        this.textSizeRatio = textSize;
        this.styleIndex = sizeType;
        // Adds views until there are at least as many as cues. Extra views from a longer earlier
        // list are kept, so a later draw finds a view for every index.
        while (true) {
            ArrayList arrayList = this.cueViews;
            if (arrayList.size() >= list.size()) {
                invalidate();
                return;
            }
            arrayList.add(new TextCueView(getContext()));
        }
    }

    @Override // android.view.View
    public final void dispatchDraw(Canvas canvas) {
        List list = this.cues;
        if (list.isEmpty()) {
            return;
        }
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = height - getPaddingBottom();
        if (bottom <= paddingTop || right <= paddingLeft) {
            return;
        }
        int contentHeight = bottom - paddingTop;
        int type = this.styleIndex;
        float size = this.textSizeRatio;
        // -3.4028235E38f marks an unset text size
        if (size == -3.4028235E38f) {
            size = -3.4028235E38f;
        } else if (type == 0) {
            size *= contentHeight;
        } else if (type == 1) {
            size *= height;
        } else if (type != 2) {
            size = -3.4028235E38f;
        }
        // An unset or non-positive size draws nothing.
        if (size <= 0.0f) {
            return;
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ((TextCueView) this.cueViews.get(i)).drawCue(list.get(i), size, canvas, paddingLeft, paddingTop, right, bottom);
            }
        }
    }
}
