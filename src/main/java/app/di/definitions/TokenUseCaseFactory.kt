/*
 * Builds the token use case from the token and user repositories plus the ThreadExecutor and
 * PostExecutionThread bindings in the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TokenUseCaseFactory : Function2<Scope, DefinitionParameters, TokenUseCase> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TokenUseCase {
        val tokenCloudRepository = scope.get<TokenRepository>()

        // Each dependency is requested by its domain interface, so the use case receives whatever
        // implementations Koin has bound to those four types.
        return TokenUseCase(
            tokenCloudRepository,
            scope.get<UserRepository>(),
            scope.get<ThreadExecutor>(),
            scope.get<PostExecutionThread>()
        )
    }
}
