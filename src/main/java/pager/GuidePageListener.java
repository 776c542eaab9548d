/*
 * Supplies empty defaults for two of ViewPager's three callbacks, leaving onPageSelected as the
 * single abstract method, so a lambda can implement it.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * A page listener that only needs onPageSelected; scrolling and state changes are ignored.
 */
public interface GuidePageListener extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
