// Stand-in for the Play Billing log-event factory (not served): events are built and dropped.
package n1;

public final class k {

    /** Failure event: reason, operation, result. */
    public static E3.F0_2 a(int reason, int operation, c_2 result) {
        return new E3.F0_2();
    }

    /** Success event for an operation. */
    public static E3.F0_2 b(int operation) {
        return new E3.F0_2();
    }
}
