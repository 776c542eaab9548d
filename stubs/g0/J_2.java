// Stands for FragmentManager under its obfuscated name: wraps the activity's support manager.
package g0;

import androidx.fragment.app.FragmentManager;

public class J_2 {
    final FragmentManager manager;

    public J_2(FragmentManager manager) {
        this.manager = manager;
    }

    public r B(String tag) {
        return (r) manager.findFragmentByTag(tag);
    }

    /** Runs the transaction now; allowStateLoss as in the real manager's single-action commit. */
    public void y(a_2 transaction, boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.transaction.commitNowAllowingStateLoss();
        } else {
            transaction.transaction.commitNow();
        }
    }
}
