/*
 * Joins prefix, number and suffix with no padding or separator.
 */
package app.text;

/**
 * Puts a number between a prefix and a suffix: format(7, "a ", "b") gives "a 7b".
 */
public final class FileNameFormatter {

    public static String format(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
