/*
 * Creates a CustomerSupportUseCase from a repository, threadExecutor and postExecutionThread, all
 * resolved from the Koin scope. The definition parameters are unused.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.CustomerSupportUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CustomerSupportUseCaseFactory : Function2<Scope, DefinitionParameters, Any> =
    { scope: Scope, _ ->
        CustomerSupportUseCase(
            repository = scope.get(),
            threadExecutor = scope.get(),
            postExecutionThread = scope.get()
        )
    }
