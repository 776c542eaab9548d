// Stand-in for the empty list bundled with Play Billing (not served).
package E3;

public final class h extends e_2 {
    public static final h q = new h();
}
