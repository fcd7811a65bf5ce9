package com.dratano.babymonitor.di

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.local.DorelDataBase
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val localModule = module {

    // These long-lived singletons receive the application context, never an activity's.
    single<SharedPreferenceManager> {
        SharedPreferenceManager(
            androidApplication()
        )
    }

    single<DorelDataBase> {
        DorelDataBase(
            androidApplication()
        )
    }
}
