// Stand-in for the Play Billing purchase (not served): c = the purchase JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {

    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The purchased product ids ("productId"). */
    public List<String> a() {
        List<String> products = new ArrayList<>();
        // Reads only "productId"; Play Billing's Purchase also reads a "productIds" array.
        if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }
}
