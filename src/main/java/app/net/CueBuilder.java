/*
 * Pairs cue text with a CueInfoBuilder's settings to make an immutable SubtitleCue.
 */
package app.net;

/**
 * Builds a SubtitleCue from its text and the parsed settings.
 */
public class CueBuilder {
    private final CueInfoBuilder settings;
    public CharSequence text;

    public CueBuilder(CueInfoBuilder settings) {
        this.settings = settings;
    }

    /**
     * Settings are read when build runs, so later changes to the CueInfoBuilder still show up.
     */
    public SubtitleCue build() {
        return new SubtitleCue(text, settings.line, settings.lineIsFraction, settings.position, settings.align,
                settings.size, settings.vertical);
    }
}
