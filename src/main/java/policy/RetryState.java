/*
 * Each request starts at a 2500 ms timeout with zero retries counted.
 */
package policy;

/**
 * The current timeout of a request and how often it was retried.
 */
public class RetryState {
    public int timeoutMs = 2500;
    public int retryCount;
}
