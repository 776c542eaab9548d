/*
 * Process-wide ad switch held in a mutable static int, which is 0 until it is set.
 */
package config;

/** Ad settings: an app-open ad is shown only when adStatus is 1. */
public final class AdConfig {
    public static int adStatus;
}
