/*
 * Builds an AccessKeyUseCase for Koin from three bindings resolved in the given scope. The
 * definition parameters are never read.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.AccessKeyRepository
import com.dratano.babymonitor.domain.usecase.AccessKeyUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccessKeyUseCaseDefinition : Function2<Scope, DefinitionParameters, AccessKeyUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccessKeyUseCase {
        // Koin's get throws if the scope has no binding for the requested type, so all three types
        // must be registered before this runs.
        val accessKeyRepository = scope.get<AccessKeyRepository>()
        val threadExecutor = scope.get<ThreadExecutor>()
        val postExecutionThread = scope.get<PostExecutionThread>()

        return AccessKeyUseCase(accessKeyRepository, threadExecutor, postExecutionThread)

    }
}
