// Stand-in for the Play Billing product-details params (not served): a = details, b = offer token.
package n1;

public final class b_2 {

    public final e_2 a;
    public final String b;

    public b_2(z3.e_2 builder) {
        this.a = (e_2) builder.n;
        this.b = (String) builder.o;
    }
}
