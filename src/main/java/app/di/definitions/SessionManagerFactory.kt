/*
 * Creates a SessionManagerImpl from the Koin-registered Android context, with its sm and logger
 * arguments resolved from the scope by type. Any definition parameters are ignored.
 */
package app.di.definitions

import com.dratano.babymonitor.utils.network.SessionManagerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SessionManagerFactory : Function2<Scope, DefinitionParameters, Any> =
    { scope: Scope, _ ->
        SessionManagerImpl(
            context = scope.androidContext(),
            sm = scope.get(),
            logger = scope.get()
        )
    }
