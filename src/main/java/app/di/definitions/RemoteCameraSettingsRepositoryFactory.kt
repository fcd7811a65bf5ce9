/*
 * Creates RemoteCameraSettingsRepository for Koin from the remote service resolved from the scope
 * and a CameraSettingsMapper.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.CameraSettingsMapper
import com.dratano.babymonitor.remote.repository.RemoteCameraSettingsRepository
import com.dratano.babymonitor.remote.service.DorelService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteCameraSettingsRepositoryFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: DorelService = scope.get()
        // The mapper is constructed here rather than resolved, so every invocation gets its own
        // fresh instance.
        val mapper = CameraSettingsMapper()
        return RemoteCameraSettingsRepository(service, mapper)
    }
}
