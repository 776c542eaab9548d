/*
 * Immutable carrier for a response's status, header list, declared length and body stream, all set
 * once in the constructor; callers read the public final fields directly.
 */
package http;

import java.io.InputStream;
import java.util.List;

import app.net.HeaderEntry;

/**
 * A response as read off the connection; content is null when it has no body.
 */
public class RawResponse {
    public final int statusCode;
    public final List<HeaderEntry> headers;
    public final int contentLength;
    public final InputStream content;

    public RawResponse(int statusCode, List<HeaderEntry> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}
