package com.dratano.babymonitor.di

import com.google.gson.Gson
import com.dratano.babymonitor.OldSharedPreferenceManager
import com.dratano.babymonitor.local.KeyStoreKeyProvider
import com.dratano.babymonitor.old_app_clean_up.OldAppDataCleaner
import com.dratano.babymonitor.remote.ApplicationLayer
import com.dratano.babymonitor.remote.SessionManager
import com.dratano.babymonitor.remote_config.SafetyRemoteConfig
import com.dratano.babymonitor.ui.dashboard.CardProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Every binding here is a single: all injection points share one instance per Koin container,
 * built on first request.
 */
val commonModule = module {

    single<CardProvider> {
        CardProvider()
    }

    single<Gson> {
        Gson()
    }

    single<SafetyRemoteConfig> {
        SafetyRemoteConfig()
    }

    // androidApplication() throws unless Koin was started with an Android context. Every binding
    // below depends on that.
    single<OldAppDataCleaner> {
        OldAppDataCleaner(
            androidApplication()
        )
    }

    single<SessionManager> {
        SessionManager(
            androidApplication()
        )
    }

    single<ApplicationLayer> {
        ApplicationLayer(
            androidApplication()
        )
    }

    single<KeyStoreKeyProvider> {
        KeyStoreKeyProvider(
            androidApplication()
        )
    }

    single<OldSharedPreferenceManager> {
        OldSharedPreferenceManager(
            androidApplication()
        )
    }
}
