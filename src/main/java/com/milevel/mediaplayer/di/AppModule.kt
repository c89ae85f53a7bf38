/*
 * Registers the app's singletons for Koin. The database is built from the application context, the
 * repository takes it through get(), and both view models are single instances shared across every
 * injection site.
 */
package com.milevel.mediaplayer.di

import com.milevel.mediaplayer.database.ManagerDatabase
import com.milevel.mediaplayer.database.ManagerRepository
import com.milevel.mediaplayer.viewmodel.GlobalViewModel
import com.milevel.mediaplayer.viewmodel.PlayYoutubeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val appModule = module {

    single<ManagerDatabase> { ManagerDatabase.getInstance(androidApplication()) }

    // get() resolves the ManagerDatabase single declared above.
    single<ManagerRepository> { ManagerRepository(get()) }

    single<GlobalViewModel> { GlobalViewModel(androidApplication()) }

    single<PlayYoutubeViewModel> { PlayYoutubeViewModel(androidApplication()) }
}
