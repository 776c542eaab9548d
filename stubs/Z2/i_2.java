// Stand-in for the Play Billing client options (not served).
package Z2;

public final class i_2 {
}
