/*
 * One shared AdmobHelp fills a screen's banner container and keeps at most one loaded interstitial
 * for all screens. loadInterstitialAd stores an ad in interstitialAd. showInterstitialAd takes
 * that ad and clears the field so it is shown once. When the ad ends or fails to show, it calls
 * loadInterstitialAd again, so loads and shows alternate. isLoadingInterstitial stops a second
 * load while one is running, and lastShownTime, set on dismissal, gates the next show. Each entry
 * point checks IAPUtils.isPremium first.
 */
package com.ads.control;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ads.control.iap.IAPUtils;
import com.ads.control.remote.RemoteConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The banner and the one preloaded interstitial. No ad is shown to premium users, and
 * interstitials are at least RemoteConfig.TIME_SHOW_ADS seconds apart.
 */
public class AdmobHelp {
    private static final String TAG = "AdmobHelp";
    /**
     * Made lazily by getInstance on first use and then kept, so the loaded ad and the timing are
     * shared by every screen.
     */
    private static AdmobHelp instance;
    private InterstitialAd interstitialAd;
    private boolean isLoadingInterstitial = false;
    /**
     * When the last interstitial closed, in ms; 0 before the first.
     */
    private long lastShownTime = 0;

    public static AdmobHelp getInstance() {
        if (instance == null) {
            instance = new AdmobHelp();
        }
        return instance;
    }

    private AdmobHelp() {

    }

    /**
     * Loads a banner into the activity's ads_banner container. The container is hidden when there
     * is no banner to show.
     */
    public void loadBanner(Activity activity) {
        View container = activity.findViewById(R.id.ads_banner);
        // A layout without ads_banner gets no request and nothing is hidden.
        if (container == null) return;
        if (IAPUtils.getInstance().isPremium() || !(container instanceof ViewGroup)) {
            container.setVisibility(View.GONE);
            return;
        }
        ViewGroup group = (ViewGroup) container;
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        // A new AdView is made on every call, with its unit id from RemoteConfig.getAdsId given
        // the admob_banner string.
        adView.setAdUnitId(RemoteConfig.Companion.getInstance().getAdsId(RemoteConfig.ADS_BANNER,
                activity.getString(R.string.admob_banner)));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Removing the old children first means a second loadBanner on the same screen
                // replaces the banner instead of stacking two.
                group.removeAllViews();
                group.addView(adView);
                group.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "banner: " + loadAdError.getMessage());
                // A banner added by an earlier load stays a child of the group, but the whole
                // group is hidden.
                group.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Preloads the interstitial unless one is loaded or loading. A failed load is not retried
     * here; the next show or load call tries again.
     */
    public void loadInterstitialAd(Context context) {
        if (interstitialAd != null || isLoadingInterstitial || IAPUtils.getInstance().isPremium()) {
            return;
        }
        // Set before the asynchronous load starts, so a second call made before a callback arrives
        // returns at the guard above.
        isLoadingInterstitial = true;
        Context appContext = context.getApplicationContext();
        InterstitialAd.load(appContext,
                RemoteConfig.Companion.getInstance().getAdsId(RemoteConfig.ADS_INTER,
                        appContext.getString(R.string.admob_inter)),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        isLoadingInterstitial = false;
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "interstitial: " + loadAdError.getMessage());
                        isLoadingInterstitial = false;
                        // Both callbacks clear the flag, so a failure leaves the helper ready for
                        // the next load attempt.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shows the preloaded interstitial and then calls exactly one of the listener's methods:
     * onAdClosed when the ad closes, or at once when no ad is due; onError at once when no ad is
     * loaded, or when the ad fails to show.
     */
    public void showInterstitialAd(Activity activity, AdCloseListener adCloseListener) {
        if (IAPUtils.getInstance().isPremium()) {
            if (adCloseListener != null) adCloseListener.onAdClosed();
            return;
        }
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            if (adCloseListener != null) adCloseListener.onError();
            // The caller hears onError now, but a load starts so that a later call may find an ad.
            loadInterstitialAd(activity);
            return;
        }
        // The setting is in seconds, so for example 30 gives 30000 ms. If the last ad closed at
        // 100000 ms and this call comes at 120000 ms, then 20000 < 30000 and nothing is shown.
        long minInterval = RemoteConfig.Companion.getInstance()
                .getLong(RemoteConfig.TIME_SHOW_ADS, RemoteConfig.DEFAULT_SHOW_ADS) * 1000;
        // lastShownTime of 0 means no ad has closed yet, so the first loaded ad is shown whatever
        // the interval.
        if (lastShownTime > 0 && System.currentTimeMillis() - lastShownTime < minInterval) {
            // Too soon after the last one: the loaded ad waits for a later call.
            if (adCloseListener != null) adCloseListener.onAdClosed();
            return;
        }
        // An interstitial is shown once; the next one loads when this one ends.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The interval is counted from the close, not the start. A failed show leaves the
                // time unchanged, so it does not delay the next ad.
                lastShownTime = System.currentTimeMillis();
                if (adCloseListener != null) adCloseListener.onAdClosed();
                loadInterstitialAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                if (adCloseListener != null) adCloseListener.onError();
                loadInterstitialAd(activity);
            }
        });
        ad.show(activity);
    }
}
