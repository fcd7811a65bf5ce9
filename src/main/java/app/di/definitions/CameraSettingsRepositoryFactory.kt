/*
 * Wires the camera settings repository: local and remote camera-settings sources from the Koin
 * scope are combined into one data source, which together with a new mapper backs the repository
 * implementation.
 */
package app.di.definitions

import com.dratano.babymonitor.data.CameraSettingsRepositoryImpl
import com.dratano.babymonitor.data.DataSourceFactory
import com.dratano.babymonitor.data.mapper.CameraSettingsMapper
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraSettingsRepositoryFactory
    : (Scope, DefinitionParameters) -> CameraSettingsRepositoryImpl {

    override fun invoke(scope: Scope, it: DefinitionParameters): CameraSettingsRepositoryImpl {
        val localData = scope.get<LocalRepository.CameraSettings>()
        val remoteData = scope.get<RemoteRepository.CameraSettings>()
        // Only the two sources come from the scope; the data source wrapper and the mapper are
        // created anew on each invocation, so they are not shared between repository instances.
        val dataSourceSettings = DataSourceFactory.CameraSettings(
            localData,
            remoteData
        )
        val mapper = CameraSettingsMapper()
        return CameraSettingsRepositoryImpl(
            dataSourceSettings, mapper
        )
    }
}
