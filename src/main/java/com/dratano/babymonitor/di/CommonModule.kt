/*
 * Registers app-wide shared services with Koin, each as one instance reused across the app. Every
 * binding passes a prebuilt definition object and keys it by the explicit type argument, so
 * consumers must request exactly that type.
 */
package com.dratano.babymonitor.di

import app.di.definitions.ApplicationLayerFactory
import app.di.definitions.CardProviderDefinition
import app.di.definitions.GsonDefinition
import app.di.definitions.KeyStoreKeyProviderFactory
import app.di.definitions.OldAppDataCleanerFactory
import app.di.definitions.OldSharedPreferenceManagerFactory
import app.di.definitions.SafetyRemoteConfigDefinition
import app.di.definitions.SessionManagerFactory
import com.google.gson.Gson
import com.dratano.babymonitor.OldSharedPreferenceManager
import com.dratano.babymonitor.local.KeyStoreKeyProvider
import com.dratano.babymonitor.old_app_clean_up.OldAppDataCleaner
import com.dratano.babymonitor.remote.ApplicationLayer
import com.dratano.babymonitor.remote.SessionManager
import com.dratano.babymonitor.remote_config.SafetyRemoteConfig
import com.dratano.babymonitor.ui.dashboard.CardProvider
import org.koin.dsl.module

val commonModule = module {

    singleOf<CardProvider>(CardProviderDefinition)

    // One Gson serves every injection site, so settings made in its definition apply app-wide.
    singleOf<Gson>(GsonDefinition)

    singleOf<SafetyRemoteConfig>(SafetyRemoteConfigDefinition)

    // The definitions below read androidContext(), which throws unless Koin was started with an
    // Android context.
    singleOf<OldAppDataCleaner>(OldAppDataCleanerFactory)

    singleOf<SessionManager>(SessionManagerFactory)

    // Service definitions in remoteModule also use this, and Koin resolves it only on first
    // request, so the order in which the two modules load does not matter as long as both are
    // loaded.
    singleOf<ApplicationLayer>(ApplicationLayerFactory)

    singleOf<KeyStoreKeyProvider>(KeyStoreKeyProviderFactory)

    singleOf<OldSharedPreferenceManager>(OldSharedPreferenceManagerFactory)
}
