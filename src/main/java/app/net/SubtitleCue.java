/*
 * Immutable cue holding its text and WebVTT layout settings, made by CueBuilder.
 */
package app.net;

/**
 * One text cue with its WebVTT settings. UNSET marks a line or position not given; line is a
 * fraction of the height when lineIsFraction, else a line number.
 */
public final class SubtitleCue {
    /**
     * Equals -Float.MAX_VALUE; test with == UNSET, because negative line numbers such as -1 are
     * real values.
     */
    public static final float UNSET = -3.4028235E38f;

    public final CharSequence text;
    public final float line;
    public final boolean lineIsFraction;
    public final float position;
    public final String align;
    /**
     * A fraction of the full size, where 1.0 means 100%.
     */
    public final float size;
    public final String vertical;

    public SubtitleCue(CharSequence text, float line, boolean lineIsFraction, float position, String align,
            float size, String vertical) {
        this.text = text;
        this.line = line;
        this.lineIsFraction = lineIsFraction;
        this.position = position;
        this.align = align;
        this.size = size;
        this.vertical = vertical;
    }
}
