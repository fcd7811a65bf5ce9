/*
 * Binds the local storage layer, the preference manager and the database, as single instances so
 * every consumer shares one store.
 */
package com.dratano.babymonitor.di

import app.di.definitions.DataBaseDefinition
import app.di.definitions.SharedPreferenceManagerDefinition
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.local.DorelDataBase
import org.koin.dsl.module

val localModule = module {

    singleOf<SharedPreferenceManager>(SharedPreferenceManagerDefinition)

    singleOf<DorelDataBase>(DataBaseDefinition)
}
