/*
 * Creates the remote verification repository from the Dorel service in the Koin scope and a
 * freshly built verification mapper.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.VerificationMapper
import com.dratano.babymonitor.remote.repository.RemoteVerificationRepository
import com.dratano.babymonitor.remote.service.DorelService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VerificationRepositoryFactory : (Scope, DefinitionParameters) -> RemoteVerificationRepository {

    override fun invoke(scope: Scope, it: DefinitionParameters): RemoteVerificationRepository {
        val dorelService = scope.get<DorelService>()
        // Only the service is shared through the scope; the mapper is created per invocation.
        val verificationMapper = VerificationMapper()
        return RemoteVerificationRepository(dorelService, verificationMapper)
    }
}
