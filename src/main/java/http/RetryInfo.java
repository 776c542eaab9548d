/*
 * Pairs a log tag with the failure to throw once retries run out; both fields are fixed at
 * construction and typed as Object.
 */
package http;

/**
 * A retry after a failed request: first is the tag its events are logged under (socket, auth,
 * network), second the failure thrown once no retry is left (the int in between is not kept).
 */
public class RetryInfo {
    public final Object first;
    public final Object second;

    public RetryInfo(String first, int unused, Object second) {
        this.first = first;
        this.second = second;
    }
}
