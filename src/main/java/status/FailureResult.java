package status;

/**
 * The result of a failed connection attempt.
 */
public class FailureResult {
}
