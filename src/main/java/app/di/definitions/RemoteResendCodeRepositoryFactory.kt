/*
 * Creates RemoteResendCodeRepository for Koin from the remote service in the scope and a
 * ResendCodeMapper.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.ResendCodeMapper
import com.dratano.babymonitor.remote.repository.RemoteResendCodeRepository
import com.dratano.babymonitor.remote.service.DorelService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteResendCodeRepositoryFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: DorelService = scope.get()
        // The mapper is built directly, not resolved from Koin, so each invocation of this factory
        // gets a new one.
        val resendCodeMapper = ResendCodeMapper()
        return RemoteResendCodeRepository(service, resendCodeMapper)
    }
}
