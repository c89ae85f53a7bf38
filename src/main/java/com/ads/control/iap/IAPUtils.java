/*
 * One lazily made instance holds the premium flag that the ad code checks before every ad, and a
 * map from SKU to SkuDetails read by getSubcriptionById.
 */
package com.ads.control.iap;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subscriptions, with no store behind them: the user is not premium, no product is offered, and a
 * purchase never succeeds, so "purchase_success" is never sent through MySubject. Only a test's
 * own call to the package-private setters below can offer products or make the user premium.
 */
public class IAPUtils {
    private static final String TAG = "IAPUtils";
    private static IAPUtils instance;
    private final Map<String, SkuDetails> subscriptions = new HashMap<>();
    /**
     * False from the start; only setPremiumForTest changes it.
     */
    private boolean premium = false;

    public static IAPUtils getInstance() {
        if (instance == null) {
            instance = new IAPUtils();
        }
        return instance;
    }

    private IAPUtils() {

    }

    /**
     * There is no store to connect to, so no products are queried and none is offered.
     */
    public void init(Context context) {
        // Only logs: the map and the premium flag are left as they are.
        Log.d(TAG, "no store: no subscriptions offered");
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * The details of the subscription with this product id, or null when it is not offered.
     */
    public SkuDetails getSubcriptionById(String id) {
        // HashMap.get returns null for any id not put in by setSubscriptionsForTest, and for a
        // null id as well.
        return subscriptions.get(id);
    }

    /**
     * There is no store to buy from: the purchase cannot start, so the user stays unpaid and no
     * purchase is reported.
     */
    public void callSubcriptions(Activity activity, String productId) {
        Log.d(TAG, "no store: cannot buy " + productId);
    }

    /**
     * Test-only: offers these subscriptions, keyed by product id, in place of any offered before.
     */
    void setSubscriptionsForTest(List<SkuDetails> skuDetails) {
        // Cleared first, so the new list replaces the old one rather than merging with it; an
        // empty list leaves nothing offered.
        subscriptions.clear();
        for (SkuDetails details : skuDetails) {
            // Keyed by getSku(); if two details share a SKU, the later one wins.
            subscriptions.put(details.getSku(), details);
        }
    }

    /**
     * Test-only: sets whether the user is premium.
     */
    void setPremiumForTest(boolean premium) {
        this.premium = premium;
    }
}
