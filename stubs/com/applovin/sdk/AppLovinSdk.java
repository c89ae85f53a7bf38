// Stands in for the AppLovin SDK (not served): AppLovinSdk. There is no ad network here;
// initialising completes at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Empty in this stub, whereas AppLovin's SDK stores the provider it is given for mediation.
     */
    public void setMediationProvider(String mediationProvider) {
    }

    /**
     * Calls the listener back at once, on the calling thread.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration() {
            });
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
