/*
 * Creates an OldAppDataCleaner from the Android context held by Koin and one further dependency
 * resolved from the scope by its parameter type.
 */
package app.di.definitions

import com.dratano.babymonitor.old_app_clean_up.OldAppDataCleaner
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val OldAppDataCleanerFactory: Function2<Scope, DefinitionParameters, Any> = { scope, _ ->
    OldAppDataCleaner(
        scope.androidContext(),
        scope.get()
    )
}
