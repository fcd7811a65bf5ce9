/*
 * Builds a SignUpUseCase from a repository, threadExecutor and postExecutionThread, all resolved
 * from the Koin scope by parameter type.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.SignUpUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SignUpUseCaseFactory : Function2<Scope, DefinitionParameters, Any> =
    { scope: Scope, _ ->
        SignUpUseCase(
            repository = scope.get(),
            threadExecutor = scope.get(),
            postExecutionThread = scope.get()
        )
    }
