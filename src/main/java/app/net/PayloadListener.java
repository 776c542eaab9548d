/*
 * Callback that is told about a single Payload.
 */
package app.net;

/**
 * Told about a payload.
 */
public interface PayloadListener {
    void onPayload(Payload payload);
}
