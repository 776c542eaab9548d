/*
 * Plain holder of a connection's state as a public int.
 */
package app.net;

/**
 * Tracks a connection; state 1 means connected.
 */
public class ConnectionTracker {
    public int state;
}
