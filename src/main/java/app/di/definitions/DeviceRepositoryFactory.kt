/*
 * Assembles the device repository from the combined device-list data source, four domain
 * repositories resolved from Koin, and a new data-layer camera mapper. The ListDevice source it
 * requests is the type that ListDeviceFactory returns.
 */
package app.di.definitions

import com.dratano.babymonitor.data.DataSourceFactory
import com.dratano.babymonitor.data.DeviceRepositoryImpl
import com.dratano.babymonitor.data.mapper.DataCameraMapper
import com.dratano.babymonitor.domain.repository.AddApuRepository
import com.dratano.babymonitor.domain.repository.ApuRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeviceRepositoryFactory : Function2<Scope, DefinitionParameters, DeviceRepositoryImpl> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DeviceRepositoryImpl {
        // Despite its cloud name this is the DataSourceFactory.ListDevice source, which joins
        // local and remote device data.
        val deviceCloudRepository = scope.get<DataSourceFactory.ListDevice>()

        return DeviceRepositoryImpl(
            deviceCloudRepository,
            scope.get<AddApuRepository>(),
            scope.get<TokenRepository>(),
            scope.get<ApuRepository>(),
            scope.get<UserRepository>(),
            DataCameraMapper()
        )
    }
}
