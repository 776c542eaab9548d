/*
 * ViewPager calls startUpdate first, then instantiateItem, destroyItem and setPrimaryItem, and
 * finally finishUpdate. instantiateItem and destroyItem lazily open one shared transaction, which
 * finishUpdate commits at once and then clears. Pages are found again by the tag
 * "android:switcher:<container id>:<position>", so a page added earlier is attached again rather
 * than recreated. Only the primary page has its menu and user-visible hint turned on.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.listeners.ImageFragment;
import verifyaccount.simulator.moonlight.R;

/**
 * Fragment pager over five fixed background drawables, one ImageFragment per page. Changes are
 * batched in currentTransaction and committed in finishUpdate().
 */
public final class TabPagerAdapter extends PagerAdapter {

    /**
     * Stops finishUpdate from starting a second commit while one is running. It is reset in
     * finally, so an exception does not leave it set.
     */
    public boolean inTransaction;
    /**
     * Null between update cycles. It is created by the first attach, add or detach in a cycle and
     * cleared after the commit.
     */
    public FragmentTransaction currentTransaction;
    public Fragment currentPrimary;
    public final FragmentManager fragmentManager;
    public final ArrayList iconResIds;

    public TabPagerAdapter(FragmentManager fragmentManager) {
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
        // A view belongs to a page when it is that fragment's root view.
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // For example, container id 7 and position 2 give "android:switcher:7:2". The tag depends
        // on the container id, which is why startUpdate requires one.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        if (fragment != null) {
            FragmentTransaction transaction = currentTransaction;
            transaction.attach(fragment);
        } else {
            int resId = (Integer) iconResIds.get(position);
            // A new page gets an ImageFragment holding the drawable at its position; position 3,
            // for example, gives nature_bg.
            ImageFragment imageFragment = new ImageFragment(0);
            fragment = imageFragment;
            imageFragment.imageResId = resId;
            currentTransaction.add(
                    container.getId(), fragment, "android:switcher:" + container.getId() + ":" + position
            );
        }

        // Every page except the current primary starts with its menu and user-visible hint off.
        // setPrimaryItem turns them on for the page that becomes primary.
        if (fragment != currentPrimary) {

            if (fragment.isMenuVisible()) {
                fragment.setMenuVisibility(false);
            }

            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment ri = (Fragment) object;

        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }

        FragmentTransaction transaction = currentTransaction;
        FragmentManager fm = ri.getParentFragmentManager();
        // Detaching must go through the FragmentManager that added the page. A fragment held by
        // another manager is refused with an exception.
        if (fm != null && fm != fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager."
                            + " Fragment " + ri.toString() + " is already" + " attached to a FragmentManager.");
        }

        // Detaching keeps the fragment in the manager, so instantiateItem can find it by tag and
        // attach it again.
        transaction.detach(ri);

        // Clearing currentPrimary makes the next setPrimaryItem treat its page as a change.
        if (ri.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment previous = this.currentPrimary;
        // Visibility moves only when the page changes. The previous primary loses its menu and
        // hint, and the new one gains both and is remembered.
        if (fragment != previous) {
            if (previous != null) {
                if (previous.isMenuVisible()) {
                    previous.setMenuVisibility(false);
                }

                previous.setUserVisibleHint(false);
            }

            if (!fragment.isMenuVisible()) {
                fragment.setMenuVisibility(true);
            }

            fragment.setUserVisibleHint(true);
            this.currentPrimary = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.inTransaction) {

                try {
                    this.inTransaction = true;
                    // Throws if the transaction is already being added to the back stack.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.inTransaction = false;
                }
            }

            // The transaction is dropped even when the guard skipped the commit, so the next cycle
            // starts a new one.
            currentTransaction = null;
        }
    }
}
