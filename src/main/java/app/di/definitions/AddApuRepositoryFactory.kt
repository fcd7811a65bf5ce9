/*
 * Builds an AddApuRepositoryImpl for Koin. Its repository dependency is resolved from the calling
 * scope, and a new DataAddApuMapper is created each time the definition runs.
 */
package app.di.definitions

import com.dratano.babymonitor.data.AddApuRepositoryImpl
import com.dratano.babymonitor.data.mapper.DataAddApuMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AddApuRepositoryFactory : Function2<Scope, DefinitionParameters, Any> =
    { scope: Scope, _ ->
        AddApuRepositoryImpl(
            repository = scope.get(),
            mapper = DataAddApuMapper()
        )
    }
