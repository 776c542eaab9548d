// Stand-in for two Play Billing classes under one name (not served): the purchases response
// listener (r; given only empty lists) and the product-details query params.
package h2;

import java.util.List;

public final class g_2 {

    public g_2(Object owner, int kind) {
    }

    public g_2(i1.c_2 builder) {
    }

    /** Owned purchases: none with the stand-in. */
    public void r(List purchases) {
    }
}
