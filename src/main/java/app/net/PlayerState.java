/*
 * Mutable track-enabled flag plus the dispatcher that reports changes to it.
 */
package app.net;

/**
 * Whether the track is enabled, and the dispatcher that reports a change.
 */
public class PlayerState {
    public boolean enabled;
    public EventDispatcher dispatcher;
}
