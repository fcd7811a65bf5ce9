/*
 * Builds the remote-layer RemoteCameraStatusRepository from the network service and logger,
 * resolved from the scope, plus a mapper created here. The mapper is the remote package's
 * CameraStatusMapper, not the data-layer one.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote.mapper.CameraStatusMapper
import com.dratano.babymonitor.remote.repository.RemoteCameraStatusRepository
import com.dratano.babymonitor.remote.service.DorelService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteCameraStatusRepositoryDefinition : Function2<Scope, DefinitionParameters, RemoteCameraStatusRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteCameraStatusRepository {
        val service = scope.get<DorelService>()
        // A new mapper is constructed on every invocation instead of being shared through the
        // scope.
        val mapper = CameraStatusMapper()

        val logger = scope.get<Logger>()
        return RemoteCameraStatusRepository(service, mapper, logger)
    }
}
