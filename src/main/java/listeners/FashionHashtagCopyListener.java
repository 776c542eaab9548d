/*
 * Second half of the index-to-row mapping for VerifyFashionHashtagActivity. It only dispatches and
 * delegates every copy and share to FashionHashtagClickListener's static helpers, so the two
 * listeners together decide which action each row gets.
 */
package listeners;

import android.view.View;

import verifyaccount.simulator.moonlight.Activity.VerifyFashionHashtagActivity;

/**
 * Second click listener of VerifyFashionHashtagActivity: 0 shares row 11, 1 copies row 1, 2-11
 * share rows 12-21, 12 copies row 2, 13-17 share rows 22-26, 18-21 copy rows 3-6, any other value
 * copies row 7.
 */
public final class FashionHashtagCopyListener implements View.OnClickListener
{
    public final VerifyFashionHashtagActivity activity;
    public final int index;

    public FashionHashtagCopyListener(VerifyFashionHashtagActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (index == 0) {
            FashionHashtagClickListener.share(activity, 11);
        } else if (index == 1) {
            FashionHashtagClickListener.copy(activity, 1);
        } else if (index >= 2 && index <= 11) {
            // Index 2 shares row 12 and index 11 shares row 21.
            FashionHashtagClickListener.share(activity, index + 10);
        } else if (index == 12) {
            FashionHashtagClickListener.copy(activity, 2);
        } else if (index >= 13 && index <= 17) {
            // Index 13 shares row 22 and index 17 shares row 26.
            FashionHashtagClickListener.share(activity, index + 9);
        } else if (index >= 18 && index <= 21) {
            // Index 18 copies row 3 and index 21 copies row 6.
            FashionHashtagClickListener.copy(activity, index - 15);
        } else {
            FashionHashtagClickListener.copy(activity, 7);
        }
    }
}
