/*
 * Provides a VerificationUseCase built from the VerificationRepository and the shared
 * ThreadExecutor and PostExecutionThread.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.VerificationRepository
import com.dratano.babymonitor.domain.usecase.VerificationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VerificationUseCaseDefinition : Function2<Scope, DefinitionParameters, VerificationUseCase> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): VerificationUseCase {
        // The lookup uses the interface type, so a definition must be bound to
        // VerificationRepository itself. Registering only the concrete VerificationRepositoryImpl
        // type would make this call throw.
        val verificationRepository = scope.get<VerificationRepository>()
        val threadExecutor = scope.get<ThreadExecutor>()
        val postExecutionThread = scope.get<PostExecutionThread>()
        return VerificationUseCase(
            verificationRepository,
            threadExecutor,
            postExecutionThread
        )
    }
}
