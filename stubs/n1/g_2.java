// Stand-in for the Play Billing product builder (not served): m = product id, n = product type.
package n1;

public final class g_2 {
    public String m;
    public String n;
}
