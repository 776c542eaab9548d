package app.net;

/**
 * A connected remote client (RemoteClientHolder.client).
 */
public class RemoteClient {
}
