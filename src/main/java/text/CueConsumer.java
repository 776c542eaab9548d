/*
 * A single-method callback for one CueGroup, usable as a lambda target.
 */
package text;

import app.net.CueGroup;

/**
 * Takes the cues parsed from one sample.
 */
public interface CueConsumer {
    void accept(CueGroup group);
}
