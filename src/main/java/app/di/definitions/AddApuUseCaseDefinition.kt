/*
 * Koin definition that resolves the token, user and APU repositories, the thread executor and the
 * post-execution thread from the scope, and passes them to a new AddApuUseCase.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.AddApuRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import com.dratano.babymonitor.domain.usecase.AddApuUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Defines a [AddApuUseCase].
 *
 */
object AddApuUseCaseDefinition : Function2<Scope, DefinitionParameters, AddApuUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddApuUseCase {
        val tokenRepository = scope.get<TokenRepository>()
        val userRepository = scope.get<UserRepository>()
        val addApuRepository = scope.get<AddApuRepository>()
        val threadExecutor = scope.get<ThreadExecutor>()
        val postExecutionThread = scope.get<PostExecutionThread>()
        // Argument order must match the AddApuUseCase constructor: token, user and APU
        // repositories first, then the thread executor, then the post-execution thread.
        return AddApuUseCase(tokenRepository, userRepository, addApuRepository, threadExecutor, postExecutionThread)
    }
}
