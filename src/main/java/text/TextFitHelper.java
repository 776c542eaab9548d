/*
 * Keeps a TextView's text size as large as possible while the laid-out text fits maxLines at the
 * view's content width. refit reads the view's transformed text, copies its paint and
 * binary-searches sizes with fits. fits builds a StaticLayout using the view's own spacing and
 * padding settings. setMinTextSize converts a unit value to pixels and refits only when it
 * changed. isFitting is true only during the final setTextSize call.
 */
package text;

import android.content.Context;
import android.content.res.Resources;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shrinks a TextView's text until it fits the view's width within maxLines. Sizes are in pixels.
 * The largest size in [minTextSize, maxTextSize] that fits is searched in steps of precision.
 */
public final class TextFitHelper {
    public TextView textView;
    public TextPaint paint;
    public float textSize, minTextSize, maxTextSize, precision;
    public int maxLines;
    public boolean enabled, isFitting;
    public ArrayList listeners;

    public void setMinTextSize(int unit, float size) {
        Context context = textView.getContext();
        // Without a context the system resources supply the display metrics, so unit conversion
        // still works.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        size = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        if (size != minTextSize) {
            minTextSize = size;
            refit();
        }
    }

    public void refit() {
        if (!enabled || textView == null || paint == null) {
            return;
        }
        // Content width excludes padding; a view not yet laid out has width 0 and is skipped.
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) {
            return;
        }
        CharSequence text = textView.getText();
        TransformationMethod method = textView.getTransformationMethod();
        if (method != null) {
            // Measuring the transformed text matches what is actually drawn, such as all-caps
            // text.
            text = method.getTransformation(text, textView);
        }
        // Copying the view's paint keeps its typeface and flags, while fits changes only the
        // copy's size.
        paint.set(textView.getPaint());
        float low = minTextSize;
        // If max is below min, high becomes min, so the search range is never inverted.
        float high = Math.max(maxTextSize, low);
        float step = precision > 0 ? precision : 0.5f;
        float size = high;
        // For min 10, max 40 and step 0.5: if 40 fits it is used at once. Otherwise mid 25 fitting
        // makes low 25, and mid 32.5 failing makes high 32.5, and so on until the gap is under
        // 0.5; low is then applied.
        if (!fits(text, high, width)) {
            // low is taken as fitting: text that does not fit even there stays at the minimum
            while (high - low > step) {
                float mid = (low + high) / 2;
                if (fits(text, mid, width)) {
                    low = mid;
                } else {
                    high = mid;
                }
            }
            size = low;
        }
        isFitting = true;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        isFitting = false;
    }

    private boolean fits(CharSequence text, float size, int width) {
        int lines = maxLines;
        // With no line limit or empty text, every size counts as fitting, so refit keeps
        // maxTextSize.
        if (lines <= 0 || text.length() == 0) {
            return true;
        }
        paint.setTextSize(size);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .build();
        return layout.getLineCount() <= lines;
    }
}
