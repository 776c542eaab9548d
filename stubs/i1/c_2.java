// Stand-in for two SDK builders under one name (not served): kind 9 is the Mobile Ads request
// builder, kind 27 the Play Billing product-details query builder. Holds values, does nothing.
package i1;

import android.os.Bundle;

public final class c_2 {

    /** The product list (billing kind). */
    public Object n;

    public c_2(int kind) {
    }

    /** Adds a network-extras bundle (ads kind). */
    public c_2 s(Bundle extras) {
        return this;
    }
}
