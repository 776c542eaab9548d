package app.net;

/**
 * A payload handed to a PayloadListener.
 */
public class Payload {
}
