/*
 * Callback that takes an error object, such as an ErrorFactory Status.
 */
package app.net;

/**
 * Receives an error made by ErrorFactory.
 */
public interface ErrorReceiver {
    void receive(Object error);
}
