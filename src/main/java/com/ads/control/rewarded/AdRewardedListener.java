/*
 * Receives the outcome of a rewarded ad show: failure or dismissal.
 */
package com.ads.control.rewarded;

public interface AdRewardedListener {
    void onAdsFailsListener();

    void onAdsDismissListener(boolean isRewarded);
}
