/*
 * Creates the resend-code use case from its repository and the domain thread executor and
 * post-execution thread, each resolved from the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.ResendCodeRepository
import com.dratano.babymonitor.domain.usecase.ResendCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResendCodeUseCaseFactory : (Scope, DefinitionParameters) -> ResendCodeUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): ResendCodeUseCase {
        // The repository is requested by its domain interface, so whichever implementation is
        // bound to ResendCodeRepository is used.
        val repository = scope.get<ResendCodeRepository>()
        val threadExecutor = scope.get<ThreadExecutor>()
        val postExecutionThread = scope.get<PostExecutionThread>()
        return ResendCodeUseCase(repository, threadExecutor, postExecutionThread)
    }
}
