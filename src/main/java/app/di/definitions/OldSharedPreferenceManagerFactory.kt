/*
 * Provides OldSharedPreferenceManager with the Android context registered at Koin startup; no
 * other dependency is resolved and the definition parameters are ignored.
 */
package app.di.definitions

import com.dratano.babymonitor.OldSharedPreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OldSharedPreferenceManagerFactory : (Scope, DefinitionParameters) -> OldSharedPreferenceManager {
    override fun invoke(scope: Scope, it: DefinitionParameters): OldSharedPreferenceManager {
        return OldSharedPreferenceManager(
            context = scope.androidContext()
        )
    }
}
