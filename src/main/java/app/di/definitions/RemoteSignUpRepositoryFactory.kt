/*
 * Creates RemoteSignUpRepository with a service and logger resolved from the Koin scope and a
 * fresh SignUpMapper built on each call; the definition parameters are unused.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.SignUpMapper
import com.dratano.babymonitor.remote.repository.RemoteSignUpRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteSignUpRepositoryFactory: (Scope, DefinitionParameters) -> RemoteSignUpRepository {
    override fun invoke(scope: Scope, it: DefinitionParameters): RemoteSignUpRepository {
        return RemoteSignUpRepository(
            service = scope.get(),
            mapper = SignUpMapper(),
            logger = scope.get()
        )
    }
}
