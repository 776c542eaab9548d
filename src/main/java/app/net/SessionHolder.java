/*
 * Points to a Session whose current state is a plain int.
 */
package app.net;

/**
 * Holds a session and its current state.
 */
public class SessionHolder {
    public Session session;

    public static class Session {
        public int currentState;
    }
}
