package com.ads.control;

/**
 * Outcome of AdmobHelp.showInterstitialAd: exactly one of the two is called, so the caller always
 * goes on.
 */
public interface AdCloseListener {
    /**
     * The ad was shown and closed, or no ad was due (premium user, or too soon after the last).
     */
    void onAdClosed();

    /**
     * No ad could be shown.
     */
    void onError();
}
