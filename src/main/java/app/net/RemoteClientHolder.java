/*
 * Groups a lock object with the client and the pending callback it guards.
 */
package app.net;

/**
 * A remote client and the callback waiting on it, guarded by lock.
 */
public class RemoteClientHolder {
    public Object lock = new Object();
    public Object pendingCallback;
    public Object client;
}
