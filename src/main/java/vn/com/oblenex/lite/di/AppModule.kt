/*
 * Registers the database, a repository built on it via get(), and two view models as Koin singles,
 * each created once on first request and then shared.
 */
package vn.com.oblenex.lite.di

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import vn.com.oblenex.lite.database.ManagerDatabase
import vn.com.oblenex.lite.database.ManagerRepository
import vn.com.oblenex.lite.viewmodel.GlobalViewModel
import vn.com.oblenex.lite.viewmodel.PlayYoutubeViewModel

val appModule = module {

    single { ManagerDatabase.getInstance(androidApplication()) }

    single { ManagerRepository(get()) }

    single { GlobalViewModel(androidApplication()) }

    single { PlayYoutubeViewModel(androidApplication()) }

}
