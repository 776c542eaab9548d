/*
 * Runs a request and returns its HttpResult when it completes.
 */
package app.net;

/**
 * Runs an HTTP request and returns its result.
 */
public interface HttpStack {
    HttpResult performRequest(HttpRequest request);
}
