/*
 * Draws a single line of cue text onto a canvas it is given, horizontally centred in the area and
 * sitting on its bottom edge; its one Paint is reused and reconfigured on every call.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.net.SubtitleCue;

/**
 * The view that draws one text cue of a SubtitleView.
 */
public class TextCueView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextCueView(Context context) {
        super(context);
    }

    /** Draws the cue's text at textSize px, centred on the bottom line of the area given. */
    public void drawCue(Object cue, float textSize, Canvas canvas, int left, int top, int right, int bottom) {
        // Any object other than a SubtitleCue is drawn as its String.valueOf text, so null prints
        // "null".
        CharSequence text = cue instanceof SubtitleCue ? ((SubtitleCue) cue).text : String.valueOf(cue);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // Lifting the baseline by the descent keeps descenders inside the bottom edge; the x value
        // is the midpoint because the alignment is CENTER.
        canvas.drawText(text, 0, text.length(), (left + right) / 2f, bottom - paint.descent(), paint);
    }
}
