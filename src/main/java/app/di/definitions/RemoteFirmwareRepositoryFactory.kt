/*
 * Creates the remote firmware repository over the Dorel and Tek network services and a logger from
 * the Koin scope, plus a camera firmware mapper.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote.mapper.CameraFirmwareMapper
import com.dratano.babymonitor.remote.repository.RemoteFirmwareRepository
import com.dratano.babymonitor.remote.service.DorelService
import com.dratano.babymonitor.remote.service.TekService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteFirmwareRepositoryFactory : (Scope, DefinitionParameters) -> RemoteFirmwareRepository {
    override fun invoke(scope: Scope, it: DefinitionParameters): RemoteFirmwareRepository {
        val dorel = scope.get<DorelService>()
        val tek = scope.get<TekService>()
        // The mapper is constructed directly rather than resolved, so each repository gets its own
        // instance.
        val mapper = CameraFirmwareMapper()
        val logger = scope.get<Logger>()
        return RemoteFirmwareRepository(dorel, tek, mapper, logger)
    }
}
