/*
 * Supplies the database to Koin through its getInstance factory, using the Android context and one
 * resolved dependency.
 */
package app.di.definitions

import com.dratano.babymonitor.local.DorelDataBase
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

val DataBaseDefinition: Definition<DorelDataBase> =
    { DorelDataBase.getInstance(androidContext(), get()) }
