// Stands in for Google Mobile Ads (play-services-ads, not served): AdListener, the banner's
// callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
