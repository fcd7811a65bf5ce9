/*
 * Builds a CameraFirmwareRepositoryImpl for Koin. It resolves the remote firmware-update source
 * and the local camera store from the scope, creates a new FirmwareModelMapper, and passes all
 * three to the constructor in that positional order.
 */
package app.di.definitions

import com.dratano.babymonitor.data.CameraFirmwareRepositoryImpl
import com.dratano.babymonitor.data.mapper.FirmwareModelMapper
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraFirmwareRepositoryDefinition : Function2<Scope, DefinitionParameters, CameraFirmwareRepositoryImpl> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters):CameraFirmwareRepositoryImpl  {
        val remoteFirmwareRepository = scope.get<RemoteRepository.FwUpdate>()
        val localDeviceRepository = scope.get<LocalRepository.Cameras>()
        // The mapper is constructed here rather than resolved, so every invoke creates its own
        // instance and no Koin definition for it is needed.
        val mapper = FirmwareModelMapper()
        return CameraFirmwareRepositoryImpl(
            remoteFirmwareRepository,
            localDeviceRepository,
            mapper
        )
    }
}
