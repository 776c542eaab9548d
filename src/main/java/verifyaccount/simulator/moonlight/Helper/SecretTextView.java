/*
 * A TextView that draws each character with its own opacity and keeps auto-sizing settings (text
 * size, minimum and maximum size, line count, precision) in a TextFitHelper. Each text change
 * rebuilds a SpannableString with one CharColorSpan and one random offset per character.
 * applyAlpha then recolors every span from a single offset value, and the animator runs that value
 * from 0 to 2 through an AnimatorUpdateHandler. The helper is shared with a text watcher and a
 * layout-change listener, and the size, line and text-size setters update it and call refit when a
 * value changes.
 */
package verifyaccount.simulator.moonlight.Helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import verifyaccount.simulator.moonlight.R;

import text.AnimatorUpdateHandler;
import text.CharColorSpan;
import text.LayoutChangeHandler;
import text.TextChangeHandler;
import text.TextFitHelper;
import text.TextFitListener;

public class SecretTextView extends AppCompatTextView implements TextFitListener {

    /**
     * Runs from 0 to 2 over duration ms; a value of 2 is enough to make every character fully
     * opaque in applyAlpha.
     */
    public final ValueAnimator animator;
    public String plainText;
    public SpannableString spannableText;
    public CharColorSpan[] charSpans;
    public double[] randomOffsets;
    public int duration; // Duration of the animation in milliseconds
    public boolean isRevealed;
    /**
     * Set only while applyAlpha runs, so the setText it calls does not rebuild spans and offsets
     * mid-update.
     */
    public boolean isUpdating = false;
    public final TextFitHelper config;



    public SecretTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        duration = 2500;

        // Create a customized set of listeners for use with this Object
        AnimatorUpdateHandler animatorUpdateListener = new AnimatorUpdateHandler(this, 3);
        // config is assigned inside this argument list and is non-null from here on; setters
        // called by the superclass constructor ran before this and saw null.
        LayoutChangeHandler onLayoutChangeListener = new LayoutChangeHandler(config = new TextFitHelper(), 1);
        TextChangeHandler textWatcher = new TextChangeHandler(config);

        final float sp = getContext().getResources().getDisplayMetrics().scaledDensity;
        config.textView = this;
        config.paint = new TextPaint();
        final float defaultMinTextSize = getTextSize();
        if (config.textSize != defaultMinTextSize) {
            config.textSize = defaultMinTextSize;
        }

        final TransformationMethod method = getTransformationMethod();
        // A single-line transformation counts as one line; otherwise the view's current max lines
        // are used.
        final int defaultLines = (method != null && method instanceof SingleLineTransformationMethod) ? 1 : getMaxLines();

        config.maxLines = defaultLines;
        // The minimum size defaults to 8 sp in pixels; at a scaled density of 2 that is 16 px.
        config.minTextSize = 8 * sp;
        config.maxTextSize = config.textSize;
        config.precision = 0.5f;

        boolean sizeToFit = true;
        float precision = config.precision;
        int minTextSize = (int) config.minTextSize;

        if (attrs != null) {
            final Context viewContext = getContext();
            final float defaultPrecision = precision;
            final TypedArray typedArray = viewContext.obtainStyledAttributes(attrs, R.styleable.SecretTextView, 0, 0);
            // Styleable index 2 holds the fit flag, 0 the minimum size in pixels and 1 the
            // precision; each falls back to the value computed above.
            sizeToFit = typedArray.getBoolean(2, sizeToFit);
            minTextSize = typedArray.getDimensionPixelSize(0, (int) config.minTextSize);
            precision = typedArray.getFloat(1, defaultPrecision);
            typedArray.recycle();
            config.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            if (config.precision != precision) {
                config.precision = precision;
                config.refit();
            }

        }
        // Listeners are attached, and a refit run, only when the flag changes to true; turning it
        // off detaches them and restores config.textSize.
        if (config.enabled != sizeToFit) {
            config.enabled = sizeToFit;
            if (config.enabled) {
                addTextChangedListener(textWatcher);
                addOnLayoutChangeListener(onLayoutChangeListener);
                config.refit();
            } else {
                removeTextChangedListener(textWatcher);
                removeOnLayoutChangeListener(onLayoutChangeListener);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize);
            }
        }
        // Add this listener to a Set and save a reference to the Set
        if (config.listeners == null) {
            config.listeners = new ArrayList<>();
        }
        config.listeners.add(this);


        isRevealed = false;
        animator = ValueAnimator.ofFloat(0.0f, 2.0f);
        animator.addUpdateListener(animatorUpdateListener);
        animator.setDuration(duration);

    }



    public void setMaxTextSize(float size) {
        final TextFitHelper config = this.config;
        final Context context = config.textView.getContext();
        Resources resources = Resources.getSystem();
        if (context != null) {
            resources = context.getResources();
        }
        // The argument is in sp, so 20 sp at a scaled density of 2 becomes 40 px, and refit runs
        // only if that differs from the stored maximum.
        size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.getDisplayMetrics());
        if (size != config.maxTextSize) {
            config.maxTextSize = size;
            config.refit();
        }
    }

    public void setMinTextSize(int size) {
        config.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        final TextFitHelper config = this.config;
        // config is null when the superclass constructor calls this, so the check is needed; refit
        // runs only for a real change.
        if (config != null && config.maxLines != lines) {
            config.maxLines = lines;
            config.refit();
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        final TextFitHelper config = this.config;
        if (config != null && config.maxLines != maxLines) {
            config.maxLines = maxLines;
            config.refit();
        }
    }

    @Override
    public final void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        final TextFitHelper config = this.config;
        // While the helper is fitting, the size is applied to the view but not stored, so
        // config.textSize keeps the size set from outside.
        if (config != null && !config.isFitting) {
            final Context context = config.textView.getContext();
            Resources resources = Resources.getSystem();
            if (context != null) {
                resources = context.getResources();
            }
            size = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
            if (config.textSize != size) {
                config.textSize = size;
            }
        }
    }



    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        refreshSpans();
    }

    public final void refreshSpans() {
        // applyAlpha's own setText lands here; returning keeps the spans it is coloring from being
        // replaced.
        if (isUpdating) {
            return;
        }
        plainText = getText().toString();
        spannableText = new SpannableString(plainText);
        charSpans = new CharColorSpan[plainText.length()];
        for (int i = 0; i < plainText.length(); i++) {
            CharColorSpan span = new CharColorSpan();
            spannableText.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            charSpans[i] = span;
        }

        // Generate randomOffsets for character opacity
        randomOffsets = new double[plainText.length()];
        for (int i = 0; i < randomOffsets.length; i++) {
            // Offsets lie in [-1, 0), so each character reaches full opacity at a different point
            // of the 0 to 2 range.
            randomOffsets[i] = (Math.random() - 1);
        }
        // Unrevealed text is drawn fully transparent and revealed text fully opaque.
        applyAlpha(isRevealed ? 2 : 0);
    }

    public final void applyAlpha(double offset) {
        isUpdating = true;
        int color = getCurrentTextColor();

        // Updates the alpha of each characters
        for (int i = 0; i < plainText.length(); i++){
            // Alpha is the clamped sum times 255: offset 0.8 with a random value of -0.3 gives
            // 0.5, so 127; offset 0 always gives 0 and offset 2 always gives 255.
            int alpha = (int) (Math.min(Math.max(randomOffsets[i] + offset, 0), 1) * 255);
            charSpans[i].color = Color.argb(
                    alpha,
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
            );
        }
        // Setting the same SpannableString again makes the view redraw with the new span colors.
        setText(spannableText);
        isUpdating = false;
    }

    public void setText(String text){
        super.setText(text);
        refreshSpans();
    }


    public void setDuration(int duration) {
        this.duration = duration;
        animator.setDuration(duration);
    }
}
