// Stands for the back-stack record (a FragmentTransaction) under its obfuscated name.
package g0;

import androidx.fragment.app.FragmentTransaction;

public class a_2 {
    public boolean g;
    public final J_2 p;
    final FragmentTransaction transaction;

    public a_2(J_2 manager) {
        p = manager;
        transaction = manager.manager.beginTransaction();
    }

    /** Queues an op: 6 detach, 7 attach. */
    public void b(P_2 op) {
        if (op.cmd == 6) {
            transaction.detach(op.fragment);
        } else if (op.cmd == 7) {
            transaction.attach(op.fragment);
            op.fragment.E = p;
        }
    }

    /** Queues an add of the fragment into the container under the tag. */
    public void e(int containerId, r fragment, String tag, int cmd) {
        transaction.add(containerId, fragment, tag);
        fragment.E = p;
    }
}
