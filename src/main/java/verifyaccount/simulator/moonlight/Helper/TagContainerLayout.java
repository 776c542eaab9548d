/*
 * Shows tag strings as rounded chips that flow left to right and wrap onto new rows when the width
 * runs out. setTags copies the texts, gives each one the default colors and calls refreshTags,
 * which throws away every child and builds one TextView per text. onMeasure and onLayout apply the
 * same row-breaking rule with the same spacing, so the rows that were measured are the rows that
 * get placed. The public lists can also be edited directly, but the chips change only after
 * refreshTags runs. The click listener is read at click time, so it can be set before or after the
 * tags.
 */
package verifyaccount.simulator.moonlight.Helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of tags as clickable chips that wrap into rows. Each chip takes its colors
 * from tagColors ({background, border, text, 4th}); setTags uses the default colors.
 */
public class TagContainerLayout extends ViewGroup {

    /**
     * Gets the chip's index in tagTexts and its displayed text, as captured when refreshTags built
     * that chip.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);
    }

    /**
     * refreshTags reads index 0 as the fill, 1 as the stroke and 2 as the text color, and never
     * reads the 4th entry.
     */
    public static final int[] DEFAULT_COLORS = {Color.parseColor("#15ffffff"), Color.WHITE, Color.BLACK, Color.YELLOW};

    /**
     * Kept parallel to tagColors by index; when tagColors is shorter, the chips past its end fall
     * back to DEFAULT_COLORS.
     */
    public List<String> tagTexts = new ArrayList<>();
    public List<int[]> tagColors = new ArrayList<>();
    public int theme = -1;
    public int gravity = Gravity.START;
    public OnTagClickListener listener;
    /**
     * One value serves as both the horizontal gap between chips in a row and the vertical gap
     * between rows.
     */
    private final int spacing;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Computed here because dp needs the display density from the resources, which requires
        // the view's context.
        spacing = dp(6);
    }

    // -1 keeps the default colors; no other theme is used.
    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setTags(List<String> tags) {
        // Copies the caller's list so later changes to it don't reach the chips; every color entry
        // is then the same DEFAULT_COLORS array instance.
        tagTexts = new ArrayList<>(tags);
        tagColors = new ArrayList<>();
        for (int i = 0; i < tagTexts.size(); i++) {
            tagColors.add(DEFAULT_COLORS);
        }
        refreshTags();
    }

    public List<String> getTags() {
        return new ArrayList<>(tagTexts);
    }

    // Rebuilds every chip from tagTexts and tagColors.
    public void refreshTags() {
        // Clearing first is what lets refreshTags be called repeatedly without piling up duplicate
        // chips.
        removeAllViews();
        for (int i = 0; i < tagTexts.size(); i++) {
            int[] colors = i < tagColors.size() ? tagColors.get(i) : DEFAULT_COLORS;
            // Copied into finals so the anonymous click handler can capture them; String.valueOf
            // turns a null entry into the text "null".
            final int position = i;
            final String text = String.valueOf(tagTexts.get(i));
            TextView chip = new TextView(getContext());
            chip.setText(text);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            chip.setTextColor(colors[2]);
            chip.setPadding(dp(10), dp(5), dp(10), dp(5));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(14));
            background.setColor(colors[0]);
            background.setStroke(dp(1), colors[1]);
            chip.setBackground(background);
            // The listener is looked up when the click happens, so a null listener just means
            // clicks do nothing.
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTagClick(position, text);
                    }
                }
            });
            addView(chip);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit the limit becomes Integer.MAX_VALUE, so every chip fits on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int inner = maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each chip may be at most the inner width wide, clamped at 0 when the padding is
            // larger than the width; its height is left unconstrained.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(inner, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // Wraps only when the row already holds a chip, so a chip wider than the row still
            // gets a row of its own and no row is ever empty. Example: with an inner width of 100,
            // a spacing of 12 and chips of 50 and 40, 50 + 12 + 40 = 102 > 100, so the 40 starts a
            // new row.
            if (lineWidth > 0 && lineWidth + spacing + w > inner) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            widest = Math.max(widest, lineWidth);
        }
        // Adds the last row's height, with no spacing after it, plus the vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An exact spec keeps the given width; otherwise the widest row plus padding is used, and
        // resolveSize caps that at an AT_MOST limit.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? maxWidth : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final bounds, which can differ from the width that onMeasure worked with.
        int inner = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            // Collect one row, then place it (centred when the gravity asks for it).
            int end = start, lineWidth = 0, lineHeight = 0;
            while (end < getChildCount()) {
                int w = getChildAt(end).getMeasuredWidth();
                // Same break test as onMeasure, so each row here holds the same chips as the
                // corresponding measured row.
                if (end > start && lineWidth + spacing + w > inner) {
                    break;
                }
                lineWidth += (end > start ? spacing : 0) + w;
                lineHeight = Math.max(lineHeight, getChildAt(end).getMeasuredHeight());
                end++;
            }
            int left = getPaddingLeft();
            // Only centre-horizontal shifts a row; every other gravity starts at the left padding.
            // Example: inner 100 and row 62 gives left += 19, and a row wider than inner gets no
            // negative offset.
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                left += Math.max(0, (inner - lineWidth) / 2);
            }
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + spacing;
            }
            // Moves down by the tallest chip in the row; shorter chips in that row stay
            // top-aligned.
            top += lineHeight + spacing;
            start = end;
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, so dp(6) at density 1.5 gives 9.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
