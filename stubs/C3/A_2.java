// Stand-in for the Play Billing subscription update params (not served): b old token, a mode, c
// original external transaction id.
package C3;

public final class A_2 {
    public int a;
    public Object b;
    public Object c;
}
