/*
 * Creates an ApplicationLayerImpl from the Android context registered with Koin, plus a session
 * manager and logger resolved from the scope. The definition parameters go unused.
 */
package app.di.definitions

import com.dratano.babymonitor.utils.network.ApplicationLayerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ApplicationLayerFactory : Function2<Scope, DefinitionParameters, Any> =
    { scope: Scope, _ ->
        ApplicationLayerImpl(
            context = scope.androidContext(),
            sessionManager = scope.get(),
            logger = scope.get()
        )
    }
