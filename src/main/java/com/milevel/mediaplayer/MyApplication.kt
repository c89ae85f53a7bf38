/*
 * Sets up the app process: runs the AdsApplication setup, then initializes PreferencesHelper with
 * this context, then starts Koin with appModule so its database, repository and view models can be
 * injected.
 */
package com.milevel.mediaplayer

import com.ads.control.AdsApplication
import com.milevel.mediaplayer.di.appModule
import com.milevel.mediaplayer.utils.PreferencesHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : AdsApplication() {

    override fun onCreate() {
        super.onCreate()
        PreferencesHelper.init(this)
        setupKoin()
    }


    private fun setupKoin() {
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

}
