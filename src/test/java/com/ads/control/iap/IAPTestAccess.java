/*
 * Static forwarders let tests in any package set the premium flag and the offered subscriptions on
 * the shared IAPUtils instance through its test setters.
 */
package com.ads.control.iap;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** Reaches IAPUtils' package-private test hooks from tests in other packages. */
public final class IAPTestAccess {
    private IAPTestAccess() {
    }

    public static void setPremium(boolean premium) {
        IAPUtils.getInstance().setPremiumForTest(premium);
    }

    public static void setSubscriptions(List<SkuDetails> offers) {
        IAPUtils.getInstance().setSubscriptionsForTest(offers);
    }
}
