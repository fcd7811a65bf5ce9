/*
 * Creates ResetPasswordUseCase for Koin from the ResetPasswordRepository, ThreadExecutor and
 * PostExecutionThread in the scope, following the same three-argument pattern as the camera-status
 * use case factory.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.ResetPasswordRepository
import com.dratano.babymonitor.domain.usecase.ResetPasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResetPasswordUseCaseFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val resetPasswordRepository: ResetPasswordRepository = scope.get()
        val threadExecutor: ThreadExecutor = scope.get()
        val postExecutionThread: PostExecutionThread = scope.get()
        // All three arguments have distinct types, so a mismatch with the constructor's order
        // fails at compile time.
        return ResetPasswordUseCase(
            resetPasswordRepository,
            threadExecutor,
            postExecutionThread
        )
    }
}
