/*
 * Event data whose nested Source links to a Client that reports whether it is connected.
 */
package app.net;

/**
 * Reports on the client of a connection source.
 */
public class ConnectionEvent {
    public Source source;

    public static class Source {
        public Client client;
    }

    public interface Client {
        boolean isConnected();
    }
}
