/*
 * Base checked exception for failed HTTP requests, optionally wrapping a cause.
 */
package app.net;

/**
 * A failed HTTP request.
 */
public class HttpFailure extends Exception {

    public HttpFailure() {
    }

    public HttpFailure(Throwable cause) {
        super(cause);
    }
}
