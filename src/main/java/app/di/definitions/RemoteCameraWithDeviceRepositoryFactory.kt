/*
 * Builds the remote camera-with-devices repository from DorelService and the Logger, both taken
 * from the scope, plus a new remote-layer ListDeviceMapper.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote.mapper.ListDeviceMapper
import com.dratano.babymonitor.remote.repository.RemoteCameraWithDeviceRepository
import com.dratano.babymonitor.remote.service.DorelService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteCameraWithDeviceRepositoryFactory :
    Function2<Scope, DefinitionParameters, RemoteCameraWithDeviceRepository> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RemoteCameraWithDeviceRepository {
        // Only the Dorel service is used here, and Tek device data goes through
        // RemoteTekDeviceRepositoryFactory.
        val dorelService = scope.get<DorelService>()

        return RemoteCameraWithDeviceRepository(
            dorelService,
            ListDeviceMapper(),
            scope.get<Logger>()
        )
    }
}
