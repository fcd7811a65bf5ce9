/*
 * Koin definition that wires the forgot-password repository to the remote forgot-password source
 * resolved in the scope and to a data response message mapper.
 */
package app.di.definitions

import com.dratano.babymonitor.data.ForgotPasswordRepositoryImpl
import com.dratano.babymonitor.data.mapper.DataResponseMessageMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ForgotPasswordRepositoryDefinition : Function2<Scope, DefinitionParameters, ForgotPasswordRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPasswordRepositoryImpl {
        val forgotPassword = scope.get<RemoteRepository.ForgotPassword>()
        // The mapper is constructed directly on each invocation instead of being resolved from the
        // scope.
        return ForgotPasswordRepositoryImpl(
            forgotPassword,
            DataResponseMessageMapper()
        )
    }
}
