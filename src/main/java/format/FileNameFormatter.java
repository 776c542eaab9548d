/*
 * Concatenates the three strings in order with no separator, so a null part appears as the text
 * "null".
 */
package format;

/**
 * Joins the parts of a file name: buildName("IMG_", stamp, ".jpg") gives "IMG_<stamp>.jpg".
 */
public final class FileNameFormatter {

    public static String buildName(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }
}
