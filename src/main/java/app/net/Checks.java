/*
 * Static guards that throw unchecked exceptions when a condition is false.
 */
package app.net;

/**
 * Argument and state checks of the player code.
 */
public final class Checks {

    /**
     * Throws an IllegalStateException with no message, unlike checkParsing.
     */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Fails a parse with message when condition is false. */
    public static void checkParsing(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
