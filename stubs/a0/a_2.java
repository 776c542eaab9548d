// Stand-in for the Play Billing client state listener (not served; never called).
package a0;

public final class a_2 {

    public a_2(int kind) {
    }
}
