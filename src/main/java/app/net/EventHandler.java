/*
 * Callback that receives a single untyped event object.
 */
package app.net;

/**
 * Hands an event to the listener it is called with.
 */
public interface EventHandler {
    void onEvent(Object event);
}
