/*
 * HttpFailure for a request that got no response, keeping the underlying cause.
 */
package app.net;

/**
 * An HTTP request that got no response.
 */
public class NoConnectionFailure extends HttpFailure {

    public NoConnectionFailure(Throwable cause) {
        super(cause);
    }
}
