/*
 * Runs a single app-open ad from load to end. The constructor starts the load. The load callbacks,
 * showAdIfAvailable and the show callbacks all pass their result to report, which calls the
 * listener or parks the result in pending. ERROR and CLOSED end the run: report sets isFinished,
 * unregisters the lifecycle callbacks and drops currentActivity, and after that every call does
 * nothing. The lifecycle callbacks only keep currentActivity up to date so the ad has an activity
 * to show over.
 */
package com.ads.control;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.ads.control.iap.IAPUtils;
import com.ads.control.remote.RemoteConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads one app-open ad when created and reports to the OpenAdsListener: onLoaded when the ad is
 * ready (then showAdIfAvailable shows it), and in the end exactly one of onError or onClosed. An
 * outcome reached before a listener is set is kept and reported when one is set, so the listener
 * always hears the end even if it comes after a failed load.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";

    public interface OpenAdsListener {
        void onLoaded();

        void onError();

        void onClosed();
    }

    /**
     * NONE means nothing is waiting for a listener.
     */
    private enum Outcome { NONE, LOADED, ERROR, CLOSED }

    private final AdsApplication application;
    private OpenAdsListener openAdsListener;
    private AppOpenAd appOpenAd;
    /**
     * True only while the load runs; showAdIfAvailable uses it to tell a load still running from
     * one that failed.
     */
    private boolean isLoading = false;
    /**
     * Stops a second show while the ad is on screen.
     */
    private boolean isShowing = false;
    /**
     * The outcome not yet reported to a listener.
     */
    private Outcome pending = Outcome.NONE;
    /**
     * True once onError or onClosed has been reported.
     */
    private boolean isFinished = false;
    /**
     * The started activity the ad is shown over, tracked until the end is reported. The activity
     * that was already running when this manager was made is not known.
     */
    private Activity currentActivity;

    public AppOpenManager(AdsApplication application) {
        this.application = application;
        // Registered before the load starts, so an activity started during the load is already
        // tracked when the ad arrives.
        application.registerActivityLifecycleCallbacks(this);
        if (IAPUtils.getInstance().isPremium()) {
            // A premium user ends the run at once with onClosed, without any load.
            report(Outcome.CLOSED);
            return;
        }
        isLoading = true;
        AppOpenAd.load(application,
                RemoteConfig.Companion.getInstance().getAdsId(RemoteConfig.ADS_OPEN,
                        application.getString(R.string.admob_open)),
                new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                        report(Outcome.LOADED);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "app open: " + loadAdError.getMessage());
                        isLoading = false;
                        report(Outcome.ERROR);
                    }
                });
    }

    /**
     * Sets the listener and reports to it the outcome reached so far, if any.
     */
    public void setOpenAdsListener(OpenAdsListener openAdsListener) {
        this.openAdsListener = openAdsListener;
        if (pending != Outcome.NONE) {
            Outcome outcome = pending;
            // Cleared before report because report parks the outcome again when the listener is
            // null. For example, after a failed load followed by setOpenAdsListener(null), ERROR
            // stays kept for the next listener.
            pending = Outcome.NONE;
            report(outcome);
        }
    }

    /**
     * Shows the loaded ad over the current activity; onClosed follows when it closes. With no ad
     * to show, onError follows at once (unless the load is still running: its end is reported).
     */
    public void showAdIfAvailable() {
        if (isFinished || isShowing) return;
        if (appOpenAd == null) {
            // While loading, nothing is reported now: the load callback reports LOADED or ERROR
            // later.
            if (!isLoading) report(Outcome.ERROR);
            return;
        }
        if (currentActivity == null) {
            report(Outcome.ERROR);
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Taken out of the field so the same ad is never shown twice.
        appOpenAd = null;
        isShowing = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isShowing = false;
                report(Outcome.CLOSED);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isShowing = false;
                report(Outcome.ERROR);
            }
        });
        ad.show(currentActivity);
    }

    /**
     * Tells the listener, or keeps the outcome for the next listener; after onError or onClosed
     * nothing more is reported.
     */
    private void report(Outcome outcome) {
        if (isFinished) return;
        if (openAdsListener == null) {
            // Only the latest outcome is kept: a parked LOADED is replaced by a later ERROR or
            // CLOSED.
            pending = outcome;
            return;
        }
        // LOADED does not end the run, so a later showAdIfAvailable can still show the ad.
        if (outcome == Outcome.LOADED) {
            openAdsListener.onLoaded();
            return;
        }
        isFinished = true;
        // Unregistered here, so after the end no activity is tracked and none is held.
        application.unregisterActivityLifecycleCallbacks(this);
        currentActivity = null;
        if (outcome == Outcome.ERROR) {
            openAdsListener.onError();
        } else {
            openAdsListener.onClosed();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A destroyed activity is forgotten so the ad is never shown over it.
        if (currentActivity == activity) currentActivity = null;
    }
}
