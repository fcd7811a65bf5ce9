/*
 * Assembles ApuUseCase by resolving its repository, token repository and two threading
 * dependencies from the Koin scope, each matched by its constructor parameter type; the definition
 * parameters are ignored.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.apu.ApuUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApuUseCaseFactory: (Scope, DefinitionParameters) -> ApuUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): ApuUseCase {
        return ApuUseCase(
            repository = scope.get(),
            tokenRepository = scope.get(),
            threadExecutor = scope.get(),
            postExecutionThread = scope.get()
        )
    }
}
