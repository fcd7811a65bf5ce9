/*
 * Builds a UserUseCase that combines the user and token repositories with the thread executor,
 * post-execution thread and logger, all resolved from the Koin scope. The definition parameters
 * are ignored.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserUseCaseDefinition : Function2<Scope, DefinitionParameters, UserUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserUseCase {
        val userRepository = scope.get<UserRepository>()

        val tokenRepository = scope.get<TokenRepository>()

        val threadExecutor = scope.get<ThreadExecutor>()
        val postExecutionThread = scope.get<PostExecutionThread>()

        val logger = scope.get<Logger>()

        // Arguments are positional, so the order must match the UserUseCase constructor. If any of
        // the five bindings is missing, get throws before the use case is constructed.
        return UserUseCase(userRepository, tokenRepository, threadExecutor, postExecutionThread, logger)
    }
}
