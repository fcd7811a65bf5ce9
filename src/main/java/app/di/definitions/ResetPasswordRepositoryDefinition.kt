/*
 * Builds a RemoteResetPasswordRepository around the network service from the scope and two mappers
 * constructed locally.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.ResetPasswordMapper
import com.dratano.babymonitor.remote.mapper.ResponseMessageMapper
import com.dratano.babymonitor.remote.repository.RemoteResetPasswordRepository
import com.dratano.babymonitor.remote.service.DorelService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResetPasswordRepositoryDefinition : Function2<Scope, DefinitionParameters, RemoteResetPasswordRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteResetPasswordRepository {
        val service = scope.get<DorelService>()
        // Both mappers are created fresh on each call and are never looked up in the scope. Only
        // the service binding has to exist for this definition to succeed.
        val responseMessageMapper = ResponseMessageMapper()
        val resetPasswordMapper = ResetPasswordMapper()
        // Argument order follows the repository constructor: service, then response-message
        // mapper, then reset-password mapper.
        return RemoteResetPasswordRepository(service, responseMessageMapper, resetPasswordMapper)
    }
}
