/*
 * Returns a fresh builder on each call, seeded with the given text.
 */
package solver;

/**
 * Starts a StringBuilder with the given text.
 */
public final class TextBuilderHelper {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
