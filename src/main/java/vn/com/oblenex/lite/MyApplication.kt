/*
 * After the base class setup, initializes PreferencesHelper with this context and then starts Koin
 * with appModule, so dependency lookups work once onCreate returns.
 */
package vn.com.oblenex.lite

import com.ads.control.AdsApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import vn.com.oblenex.lite.di.appModule
import vn.com.oblenex.lite.utils.PreferencesHelper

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
