// Stand-in for the Play Billing product-details params builder (not served): n = details, o = offer token.
package z3;

public final class e_2 {

    public Object n;
    public Object o;

    public e_2(int unused, boolean unused2) {
    }
}
