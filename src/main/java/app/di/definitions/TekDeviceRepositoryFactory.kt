/*
 * Builds the data-layer Tek device repository from the remote Tek source, the local camera store
 * and a new data-layer TekDeviceMapper.
 */
package app.di.definitions

import com.dratano.babymonitor.data.TekDeviceRepositoryImpl
import com.dratano.babymonitor.data.mapper.TekDeviceMapper
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TekDeviceRepositoryFactory : Function2<Scope, DefinitionParameters, TekDeviceRepositoryImpl> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TekDeviceRepositoryImpl {
        // Here the remote source comes first in the constructor, the reverse of
        // ApuRepositoryFactory, where the local source leads.
        val deviceCloudRepository = scope.get<RemoteRepository.TekDevice>()

        return TekDeviceRepositoryImpl(
            deviceCloudRepository,
            scope.get<LocalRepository.Cameras>(),
            TekDeviceMapper()
        )
    }
}
