// Stand-in for the Play Billing result constants (not served). Codes: 0 OK, -1 service
// disconnected, -2 feature not supported, -3 timeout, 3 billing unavailable, 5 developer error.
package n1;

public final class m_2 {

    public static final c_2 a = new c_2(0);
    public static final c_2 b = new c_2(-2);
    public static final c_2 c = new c_2(3);
    public static final c_2 d = new c_2(5);
    public static final c_2 e = new c_2(5);
    public static final c_2 f = new c_2(-2);
    public static final c_2 g = new c_2(5);
    public static final c_2 i = new c_2(0);
    public static final c_2 j = new c_2(-1);
    public static final c_2 k = new c_2(-3);
    public static final c_2 l = new c_2(-2);
    public static final c_2 m = new c_2(-2);
    public static final c_2 n = new c_2(-2);
    public static final c_2 o = new c_2(-2);
    public static final c_2 q = new c_2(5);

    /** A result with the given debug message and response code. */
    public static c_2 a(String debugMessage, int code) {
        // The debug message is dropped, so the result carries only its response code, unlike Play
        // Billing's BillingResult, which also keeps the message.
        return new c_2(code);
    }
}
