/*
 * Abstract application base that records itself as a static instance, initializes remote config
 * and in-app purchase helpers at startup, and lets callers create the app-open ad manager and run
 * the ad consent flow. initAdsConsent gathers consent, reports whether it finished without error,
 * and starts the Google Mobile Ads SDK whenever ads may be requested. An atomic flag keeps the SDK
 * initialize call to one per process, even though two paths can request it.
 */
package com.ads.control;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ads.control.form.GoogleMobileAdsConsentManager;
import com.ads.control.iap.IAPUtils;
import com.ads.control.remote.RemoteConfig;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdsApplication extends Application {

    public AppOpenManager appOpenManager;
    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private static AdsApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The first Application object to reach onCreate is kept, so getInstance returns null
        // before this point.
        if (instance == null) instance = this;
        RemoteConfig.Companion.getInstance().init();
        IAPUtils.getInstance().init(this);
    }

    public void initAds() {
        appOpenManager = new AppOpenManager(this);
    }

    public void initAdsConsent(Activity activity, final CallbackListener callbackListener) {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this.getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(activity, consentError -> {
            // True only means consent gathering reported no error; it says nothing about whether
            // ads may be requested.
            callbackListener.result(consentError == null);
            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAdsSdk();
            }

            googleMobileAdsConsentManager.isPrivacyOptionsRequired();
        });
        // Checked right away as well as in the callback, so consent already on record lets the SDK
        // start without waiting for the form; the flag absorbs the duplicate call.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    public void reShowRequestAdsConsent(Activity activity, final CallbackListener callbackListener) {
        // Returns without invoking the callback when initAdsConsent has not run yet, so callers
        // get no result in that case.
        if (googleMobileAdsConsentManager == null) return;
        this.googleMobileAdsConsentManager.showPrivacyOptionsForm(
                activity,
                formError -> {
                    callbackListener.result(formError == null);
                }
        );
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and proceeds; later
        // calls return at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK only once.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static AdsApplication getInstance() {
        return instance;
    }

    public interface CallbackListener {
        void result(Boolean result);
    }
}
