/*
 * Provides the shared preference manager, built from the Android context registered with Koin and
 * one resolved dependency.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

val SharedPreferenceManagerDefinition: Definition<SharedPreferenceManager> =
    { SharedPreferenceManager(androidContext(), get()) }
