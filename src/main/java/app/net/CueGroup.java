/*
 * Immutable record of one sample's cues, start and duration in microseconds; the list is stored as
 * given, not copied.
 */
package app.net;

import java.util.List;

/**
 * The cues of one sample, with its start and duration in microseconds.
 */
public class CueGroup {
    public final List cues;
    public final long startUs;
    public final long durationUs;

    public CueGroup(List cues, long startUs, long durationUs) {
        this.cues = cues;
        this.startUs = startUs;
        this.durationUs = durationUs;
    }
}
