/*
 * Drives the five-image page indicator of the guide image screen. When the pager reports the
 * selected page through onPageSelected, this listener sets the matching indicator image on the
 * activity to the filled drawable and the other four to the blank one.
 */
package app.listeners;

import pager.GuidePageListener;
import verifyaccount.simulator.moonlight.R;
import verifyaccount.simulator.moonlight.Activity.VerifyGuideImageActivity;

public final class GuideImagePageListener implements GuidePageListener
{

    /**
     * Activity owning the five indicator image views. They are read on each page change, so they
     * must be set before the pager starts reporting selections.
     */
    public final VerifyGuideImageActivity activity;

    public GuideImagePageListener(VerifyGuideImageActivity activity1)
    {
        activity = activity1;
    }

    // Fills the indicator of the selected page and blanks the others
    @Override
    public void onPageSelected(int i)
    {
        // Every branch writes all five views, so the result never depends on which page was shown
        // before. For example, moving from the fourth page to the second blanks pageImage4 and
        // fills pageImage2.
        VerifyGuideImageActivity guidePagerActivity = activity;
        // Page indices are zero-based and map to pageImage1 through pageImage5, so index 2 fills
        // pageImage3. An index outside 0 to 4 matches no branch and leaves all five images as they
        // were.
        if (i == 0)
        {
            guidePagerActivity.pageImage1.setImageResource(R.mipmap.vpagefill);
            guidePagerActivity.pageImage2.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage3.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage4.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage5.setImageResource(R.mipmap.vpageblank);
        } else if (i == 1)
        {
            guidePagerActivity.pageImage1.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage2.setImageResource(R.mipmap.vpagefill);
            guidePagerActivity.pageImage3.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage4.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage5.setImageResource(R.mipmap.vpageblank);
        } else if (i == 2)
        {
            guidePagerActivity.pageImage1.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage2.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage3.setImageResource(R.mipmap.vpagefill);
            guidePagerActivity.pageImage4.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage5.setImageResource(R.mipmap.vpageblank);
        } else if (i == 3)
        {
            guidePagerActivity.pageImage1.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage2.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage3.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage4.setImageResource(R.mipmap.vpagefill);
            guidePagerActivity.pageImage5.setImageResource(R.mipmap.vpageblank);
        } else if (i == 4)
        {
            guidePagerActivity.pageImage1.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage2.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage3.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage4.setImageResource(R.mipmap.vpageblank);
            guidePagerActivity.pageImage5.setImageResource(R.mipmap.vpagefill);
        }
    }
}
