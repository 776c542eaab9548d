// Stand-in for the Play Billing query product (not served): b = product type.
package n1;

public final class h {

    public final String b;

    public h(g_2 builder) {
        this.b = builder.n;
    }
}
