package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import g0.J_2;
import g0.P_2;

import java.util.ArrayList;

import app.listeners.ImageFragment;
import verifyaccount.simulator.moonlight.R;

/**
 * Fragment pager over five fixed background drawables, one ImageFragment per page. Changes are
 * batched in currentTransaction and committed in finishUpdate().
 */
public final class TabPagerAdapter extends PagerAdapter {

    public boolean inTransaction;
    public g0.a_2 currentTransaction;
    public g0.r currentPrimary;
    public final J_2 fragmentManager;
    public final ArrayList iconResIds;

    public TabPagerAdapter(J_2 fragmentManager) {
        currentTransaction = null;
        currentPrimary   = null;
        this.fragmentManager = fragmentManager;
        iconResIds = new ArrayList<>();
        iconResIds.add(R.drawable.backgound);
        iconResIds.add(R.drawable.coffee_loyalty_bg);
        iconResIds.add(R.drawable.dinner_1);
        iconResIds.add(R.drawable.nature_bg);
        iconResIds.add(R.drawable.rose_bg);
    }

    @Override
    public int getCount() {
        return iconResIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return ((g0.r) obj).S == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            fragmentManager.getClass();
            currentTransaction = new g0.a_2(fragmentManager);
        }

        // The tag "android:switcher:<containerId>:<position>" lets an existing fragment be found
        // and reused instead of recreated. Container id 5, page 2 gives "android:switcher:5:2".
        String tag = "android:switcher:" + container.getId() + ":" + position;
        g0.r fragment = fragmentManager.B(tag);

        if (fragment != null) {
            g0.a_2 transaction = currentTransaction;
            transaction.b(new P_2(7, fragment));
        } else {
            // position indexes iconResIds, so it must lie in 0..4.
            int resId = (Integer) iconResIds.get(position);
            ImageFragment imageFragment = new ImageFragment(0);
            fragment = imageFragment;
            imageFragment.imageResId = resId;
            currentTransaction.e(
                    container.getId(), fragment, "android:switcher:" + container.getId() + ":" + position, 1
            );
        }

        if (fragment != currentPrimary) {

            if (fragment.P) {
                fragment.P = false;
            }

            fragment.P(false);
        }

        return fragment;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // The container's id is part of each fragment tag, so a container without one is rejected.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        g0.r ri = (g0.r) object;

        if (this.currentTransaction == null) {
            this.fragmentManager.getClass();
            this.currentTransaction = new g0.a_2(this.fragmentManager);
        }

        g0.a_2 transaction = currentTransaction;
        transaction.getClass();
        J_2 fm = ri.E;
        // A fragment bound to a different manager is rejected before anything is queued.
        if (fm != null && fm != transaction.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager."
                            + " Fragment " + ri.toString() + " is already" + " attached to a FragmentManager.");
        }

        transaction.b(new P_2(6, ri));

        // Forgetting the removed fragment keeps a later page from being compared against it.
        if (ri.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        g0.r fragment = (g0.r) object;
        g0.r previous = this.currentPrimary;
        if (fragment != previous) {
            if (previous != null) {
                if (previous.P) {
                    previous.P = false;
                }

                previous.P(false);
            }

            if (!fragment.P) {
                fragment.P = true;
            }

            fragment.P(true);
            this.currentPrimary = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        g0.a_2 transaction = this.currentTransaction;
        if (transaction != null) {
            // inTransaction guards re-entry: a nested call skips the commit but still clears
            // currentTransaction. finally resets the flag even if the commit throws.
            if (!this.inTransaction) {

                try {
                    this.inTransaction = true;
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }

                    transaction.p.y(transaction, true);
                } finally {
                    this.inTransaction = false;
                }
            }

            currentTransaction = null;
        }
    }
}
