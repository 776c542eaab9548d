// Stands for a fragment-transaction op (command and fragment) under its obfuscated name.
package g0;

public class P_2 {
    public final int cmd;
    public final r fragment;

    public P_2(int cmd, r fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
