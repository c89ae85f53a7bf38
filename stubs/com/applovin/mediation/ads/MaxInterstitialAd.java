// Stands in for the AppLovin SDK (not served): MaxInterstitialAd. There is no ad network here:
// every load answers "no ad", so the ad is never ready.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    /**
     * Ignores the activity, unlike AppLovin's MaxInterstitialAd, which uses it to show the ad.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports onAdLoadFailed at once, on the calling thread.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError() {
            });
        }
    }

    public boolean isReady() {
        return false;
    }

    /**
     * No ad is ever ready, so showing one fails at once.
     */
    public void showAd() {
        if (listener != null) {
            listener.onAdDisplayFailed(null, new MaxError() {
            });
        }
    }
}
