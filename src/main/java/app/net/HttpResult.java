/*
 * Immutable outcome of a request: status code, body bytes, a 304 flag, network time in
 * milliseconds and the header list.
 */
package app.net;

import java.util.List;

/**
 * The result of an HTTP request; notModified is true for a 304.
 */
public class HttpResult {
    public final int statusCode;
    public final byte[] data;
    /**
     * Taken as given by the constructor; this class does not derive it from statusCode.
     */
    public final boolean notModified;
    public final long networkTimeMs;
    public final List<HeaderEntry> headers;

    public HttpResult(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<HeaderEntry> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
        this.headers = headers;
    }
}
