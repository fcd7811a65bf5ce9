/*
 * Builds the ListDevice data source by joining the local camera store with two remote sources,
 * cameras with devices and Tek devices, all taken from the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.data.DataSourceFactory
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ListDeviceFactory : Function2<Scope, DefinitionParameters, DataSourceFactory.ListDevice> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DataSourceFactory.ListDevice {
        // Despite its cloud name this holds the local camera repository, and it goes first in the
        // constructor.
        val deviceCloudRepository = scope.get<LocalRepository.Cameras>()

        return DataSourceFactory.ListDevice(
            deviceCloudRepository,
            scope.get<RemoteRepository.CameraWithDevices>(),
            scope.get<RemoteRepository.TekDevice>()
        )
    }
}
