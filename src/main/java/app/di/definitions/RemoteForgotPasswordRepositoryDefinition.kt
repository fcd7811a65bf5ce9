/*
 * Koin definition that builds the remote forgot-password repository from the service resolved in
 * the scope, a new response message mapper and the logger.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote.mapper.ResponseMessageMapper
import com.dratano.babymonitor.remote.repository.RemoteForgotPasswordRepository
import com.dratano.babymonitor.remote.service.DorelService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteForgotPasswordRepositoryDefinition : Function2<Scope, DefinitionParameters, RemoteForgotPasswordRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteForgotPasswordRepository {
        val service = scope.get<DorelService>()
        // This is the remote-layer ResponseMessageMapper, not the DataResponseMessageMapper that
        // ForgotPasswordRepositoryDefinition passes to the data-layer repository.
        val responseMessageMapper = ResponseMessageMapper()
        val logger = scope.get<Logger>()
        return RemoteForgotPasswordRepository(
            service,
            responseMessageMapper,
            logger
        )
    }
}
