/*
 * Shows the splash layout, asks the shared view model to load the audio, image and video lists,
 * then starts the ad consent flow. When the consent callback runs, ads are initialized and an
 * open-ad listener is registered. Leaving the screen depends on that listener: a loaded ad is
 * shown and navigation waits for it to close, while a load error navigates at once. openSplashMain
 * picks the intro or the main screen and finishes this activity.
 */
package vn.com.oblenex.lite.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;

import com.ads.control.AdsApplication;
import com.ads.control.AppOpenManager;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.databinding.ActivitySplashBinding;
import vn.com.oblenex.lite.utils.PreferencesHelper;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private ActivitySplashBinding binding;

    public void initAppLovin() {
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });
    }

    @Override
    protected void initView() {
        binding = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        globalViewModel.getValue().getAllAudio();
        globalViewModel.getValue().getAllImage();
        globalViewModel.getValue().getAllVideo();
        AdsApplication.getInstance().initAdsConsent(this, consented -> {
            // The consent result is only logged; ads are initialized whether it is true or false.
            Log.e("abc", "Consent success: " + consented);
            AdsApplication.getInstance().initAds();
            AdsApplication.getInstance().appOpenManager.setOpenAdsListener(new AppOpenManager.OpenAdsListener() {
                @Override
                public void onLoaded() {
                    Log.e("abc", "Open Loaded");
                    // Navigation does not happen here; it waits for onClosed once the user
                    // dismisses the ad.
                    AdsApplication.getInstance().appOpenManager.showAdIfAvailable();
                }

                @Override
                public void onError() {
                    Log.e("abc", "Open Error");
                    // A failed load still leads on, so the user is not left on the splash screen.
                    openSplashMain();
                }

                @Override
                public void onClosed() {
                    openSplashMain();
                }
            });
        });
    }

    // The intro screen is shown only on the very first launch
    private void openSplashMain() {
        // A missing key reads as true, so a fresh install counts as the first launch. The flag is
        // cleared before the intro starts, so every later launch goes to MainActivity even if the
        // intro is left early.
        if (PreferencesHelper.getBoolean("First open app", true)) {
            PreferencesHelper.putBoolean("First open app", false);
            startActivity(new Intent(this, IntroActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        } else {
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        }
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this));
    }
}
