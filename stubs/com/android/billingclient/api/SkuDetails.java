// Stands in for Google Play Billing (billingclient, not served): SkuDetails, the details of one
// product, read from the store's JSON (fields "productId", "price", "freeTrialPeriod").
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        // Accepts JSON without productId or type, unlike Play Billing, which throws
        // IllegalArgumentException.
        json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    /**
     * The formatted price, such as "$1.99".
     */
    public String getPrice() {
        return json.optString("price");
    }

    /**
     * An ISO 8601 period such as "P3D", or "" when the product has no free trial.
     */
    public String getFreeTrialPeriod() {
        return json.optString("freeTrialPeriod");
    }
}
