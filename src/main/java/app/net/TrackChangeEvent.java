/*
 * Immutable event that carries a track's new enabled state.
 */
package app.net;

/**
 * Sent when a track is switched on or off.
 */
public class TrackChangeEvent {
    public final boolean enabled;

    public TrackChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
