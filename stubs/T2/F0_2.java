// Stand-in for the Play Billing flow params (not served): a account id, d profile id, f update
// params, e old purchases, g product params, b/c flags.
package T2;

public final class F0_2 {
    public Object a;
    public boolean b;
    public boolean c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
