/*
 * Keeps one preloaded rewarded ad in a lazily created shared instance, using the ad unit id from
 * resources. Showing the ad records whether the user earned the reward and reports failure or
 * dismissal to the listener. Dismissal starts loading the next ad. If no ad is loaded, failure is
 * reported at once, so init must have completed a load before a show can succeed.
 */
package com.ads.control.rewarded;

import android.app.Activity;
import android.content.Context;

import com.ads.control.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedHelper {
    private RewardedAd mRewardedAd;
    /**
     * Set after the first failed load so the failure callback retries at most once; a successful
     * load clears it.
     */
    private boolean isReloadRewarded = false;
    private static RewardedHelper instance;
    /**
     * Reward result for the current show; it is reset before each show and passed to the listener
     * on dismissal.
     */
    private boolean isRewarded = false;

    public static RewardedHelper getInstance() {
        if (instance == null) {
            instance = new RewardedHelper();
        }

        return instance;
    }

    private RewardedHelper() {

    }

    public void init(Context context) {
        loadRewardAd(context);
    }

    public void loadRewardAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(context, context.getString(R.string.admob_rewarded), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mRewardedAd = null;

                // Retry a failed load only once
                if (!isReloadRewarded) {
                    isReloadRewarded = true;
                    loadRewardAd(context);
                }
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                // Clearing the flag lets a later failed load retry once again.
                isReloadRewarded = false;
                mRewardedAd = rewardedAd;
            }
        });
    }

    public void showRewardedAds(Activity activity, AdRewardedListener adRewardedListener) {
        if (mRewardedAd != null) {
            isRewarded = false;
            // The reward callback only sets the flag that dismissal later hands to the listener.
            mRewardedAd.show(activity, rewardItem -> {
                rewardItem.getAmount();
                rewardItem.getType();
                isRewarded = true;
            });

            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the spent ad makes another show attempt before the reload finishes
                    // report failure.
                    mRewardedAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (adRewardedListener != null) {
                        adRewardedListener.onAdsFailsListener();
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Reloading here prepares the next show, while isRewarded still holds this
                    // show's result.
                    loadRewardAd(activity);

                    if (adRewardedListener != null) {
                        adRewardedListener.onAdsDismissListener(isRewarded);
                    }
                }
            });
        } else {
            // Covers an ad that never loaded or one already shown and not yet reloaded.
            if (adRewardedListener != null) {
                adRewardedListener.onAdsFailsListener();
            }
        }
    }
}
