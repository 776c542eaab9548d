/*
 * Mutable cue settings that parseSettings fills in and toCueBuilder hands on.
 */
package app.net;

/**
 * The text and settings of a cue being parsed (see SubtitleCue for the fields).
 */
public class CueInfoBuilder {
    public CharSequence text;
    public float line = SubtitleCue.UNSET;
    public boolean lineIsFraction;
    public float position = SubtitleCue.UNSET;
    public String align = "center";
    /**
     * 1.0 is the full size, since parseSettings stores percentages divided by 100.
     */
    public float size = 1.0f;
    public String vertical;

    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder(this);
        // Copies the current text reference, so reassigning text here afterwards leaves the
        // builder unchanged.
        builder.text = text;
        return builder;
    }
}
