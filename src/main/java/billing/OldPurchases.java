/*
 * Static method that takes an already-seen purchase object and does nothing.
 */
package billing;

/**
 * Takes an old purchase the billing code has looked at and does nothing with it.
 */
public final class OldPurchases {

    public static void ignore(Object purchase) {
    }
}
