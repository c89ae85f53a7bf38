/*
 * Keeps one ConsentInformation from the User Messaging Platform for the application context,
 * behind a lazily made instance. gatherConsent refreshes the consent status and, only if that
 * succeeds, loads and shows the form when it is required. canRequestAds and
 * isPrivacyOptionsRequired read the status that the last refresh left. showPrivacyOptionsForm lets
 * the user revisit the choice later.
 */
package com.ads.control.form;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's consent for ads through the User Messaging Platform: it updates the consent
 * information, shows the consent form when one is required, and then calls back once.
 */
public class GoogleMobileAdsConsentManager {
    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        /**
         * consentError is null when consent was gathered (or none was needed) without an error.
         */
        void consentGatheringComplete(FormError consentError);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            // The context of the first call is swapped for its application context, so the
            // instance holds no activity; contexts passed in later calls are ignored.
            instance = new GoogleMobileAdsConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * True when the consent known so far allows ad requests.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * True when the app must offer a way to reopen the privacy options form.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Updates the consent information, then shows the consent form if it is required. The
     * listener is called once, when the form is dismissed, not needed, or an error occurs.
     */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        // Default parameters: no debug settings or test devices.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // On success the lambda goes on to the form, whose result (null or a FormError) reaches
        // the listener. On failure the update's FormError goes straight to the same listener, so
        // either way the listener is called once.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }

    /**
     * Shows the privacy options form, so the user can change the consent given.
     */
    public void showPrivacyOptionsForm(Activity activity,
                                       ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
