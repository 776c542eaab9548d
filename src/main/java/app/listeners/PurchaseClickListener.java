/*
 * Routes the two buttons of the purchase screen: action 0 goes back, and every other action asks
 * the activity to query product details, which begins the purchase. Any exception from that call
 * is swallowed, so a failed start shows nothing.
 */
package app.listeners;

import android.view.View;

import verifyaccount.simulator.moonlight.Activity.PurchaseActivity;

public final class PurchaseClickListener implements View.OnClickListener
{
    public final int action;
    public final PurchaseActivity activity;

    public PurchaseClickListener(PurchaseActivity purchaseActivity, int i)
    {
        this.action = i;
        this.activity = purchaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch (this.action)
        {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                try {
                    this.activity.queryProductDetails();
                } catch (Exception e) {
                    // failures while starting the purchase are ignored
                }
        }
    }
}
