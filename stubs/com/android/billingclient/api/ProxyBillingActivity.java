// Stand-in for the Play Billing purchase-flow activity (not served; never started).
package com.android.billingclient.api;

import android.app.Activity;

/**
 * This stub is empty; Play Billing's activity starts the purchase flow and returns its result.
 */
public final class ProxyBillingActivity extends Activity {
}
