/*
 * Callback that is given the FailureResult of a failed connection attempt.
 */
package connection;

import status.FailureResult;

/**
 * Told when a connection attempt fails, so the pending state can be released.
 */
public interface FailureListener {
    void release(FailureResult result);
}
