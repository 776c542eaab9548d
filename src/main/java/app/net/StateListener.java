/*
 * Callback that is told a session's new state as an int.
 */
package app.net;

/**
 * Told a session's state.
 */
public interface StateListener {
    void onStateChanged(int state);
}
