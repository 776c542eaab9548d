/*
 * Mutable description of one HTTP request: method, url, headers, optional body, cache entry and
 * retry state. Each request gets its own RetryState, header map and event list. Events are kept in
 * the order addEvent is called.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import policy.RetryState;

/**
 * An HTTP request: method 0 is GET, any other POST with body. events records the retry log.
 */
public class HttpRequest {
    public int method;
    public String url;
    public RetryState retryState = new RetryState();
    public CacheEntry cacheEntry;
    public Map<String, String> headers = new HashMap<>();
    public byte[] body;
    public final List<String> events = new ArrayList<>();

    public HttpRequest(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public void addEvent(String event) {
        events.add(event);
    }

    @Override
    public String toString() {
        // Any method other than 0 prints as POST, so method 1 with url u gives "POST u".
        return (method == 0 ? "GET " : "POST ") + url;
    }
}
