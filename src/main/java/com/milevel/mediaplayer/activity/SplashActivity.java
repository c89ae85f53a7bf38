/*
 * Acts as the launch screen and starts loading the audio, image and video lists in the shared view
 * model. It then initializes the AppLovin SDK with the max mediation provider and requests ad
 * consent. Once consent returns, it registers an app-open ad listener: a loaded ad hides the
 * progress indicator and is shown. Either an ad error or the ad closing leads to openSplashMain,
 * which sends the user to the intro screen on the first launch and to the main screen after that.
 */
package com.milevel.mediaplayer.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.ads.control.AdsApplication;
import com.ads.control.AppOpenManager;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.databinding.ActivitySplashBinding;
import com.milevel.mediaplayer.utils.PreferencesHelper;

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
       // The layout is inflated and set here, and the ad listener later uses this field to hide
       // the progress bar.
       binding = ActivitySplashBinding.inflate(LayoutInflater.from(this));
       setContentView(binding.getRoot());
       // These loads start before the ad flow, so they run while consent and the app-open ad are
       // still pending.
       globalViewModel.getValue().getAllAudio();
       globalViewModel.getValue().getAllImage();
       globalViewModel.getValue().getAllVideo();
       initAppLovin();
       AdsApplication.getInstance().initAdsConsent(this, isCanRequestAds -> {
           Log.e("abc", "load Consent success: " + isCanRequestAds);
           // The listener is registered only inside the consent callback, so the app never leaves
           // this screen before consent has been answered.
           AdsApplication.getInstance().appOpenManager.setOpenAdsListener(new AppOpenManager.OpenAdsListener() {
               @Override
               public void onLoaded() {
                   Log.e("abc", "Open ads loaded");
                   binding.progress.setVisibility(View.INVISIBLE);
                   AdsApplication.getInstance().appOpenManager.showAdIfAvailable();
               }

               @Override
               public void onError() {
                   Log.e("abc", "Open ads error");
                   openSplashMain();
               }

               @Override
               public void onClosed() {
                   Log.e("abc", "Open ads close");
                   openSplashMain();

               }
           });
       });
    }

    private void openSplashMain() {
        // The flag defaults to true, so the first call reads true and flips it to false; every
        // later launch goes to MainActivity.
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
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initControl() {

    }
}
