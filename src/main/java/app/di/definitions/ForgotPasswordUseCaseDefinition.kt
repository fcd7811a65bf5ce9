/*
 * Koin definition that builds the forgot-password use case from the repository, thread executor
 * and post-execution thread resolved in the scope.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.ForgotPasswordRepository
import com.dratano.babymonitor.domain.usecase.ForgotPasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Defines a [ForgotPasswordUseCase].
 *
 */
object ForgotPasswordUseCaseDefinition : Function2<Scope, DefinitionParameters, ForgotPasswordUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPasswordUseCase {
        val forgotPasswordRepository = scope.get<ForgotPasswordRepository>()
        val threadExecutor = scope.get<ThreadExecutor>()
        val postExecutionThread = scope.get<PostExecutionThread>()
        // Constructor arguments are positional: the repository first, then the thread executor,
        // then the post-execution thread.
        return ForgotPasswordUseCase(forgotPasswordRepository, threadExecutor, postExecutionThread)
    }
}
