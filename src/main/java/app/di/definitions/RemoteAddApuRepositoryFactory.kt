/*
 * Builds a RemoteAddApuRepository whose dorelService and logger come from the Koin scope. It is
 * paired with an AddApuMapper that is newly instantiated each time the definition runs.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.AddApuMapper
import com.dratano.babymonitor.remote.repository.RemoteAddApuRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val RemoteAddApuRepositoryFactory : Function2<Scope, DefinitionParameters, Any> =
    { scope: Scope, _ ->
        RemoteAddApuRepository(
            dorelService = scope.get(),
            addApuMapper = AddApuMapper(),
            logger = scope.get()
        )
    }
