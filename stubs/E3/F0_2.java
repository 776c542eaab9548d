// Stand-in for the Play Billing log event (not served).
package E3;

public final class F0_2 {
}
