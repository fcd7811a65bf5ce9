/*
 * Builds the remote Tek device repository from TekService and the logger in the scope, plus a new
 * remote-layer TekDeviceMapper. That mapper is a different class from the data-layer
 * TekDeviceMapper that TekDeviceRepositoryFactory creates.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote.mapper.TekDeviceMapper
import com.dratano.babymonitor.remote.repository.RemoteTekDeviceRepository
import com.dratano.babymonitor.remote.service.TekService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteTekDeviceRepositoryFactory : Function2<Scope, DefinitionParameters, RemoteTekDeviceRepository> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RemoteTekDeviceRepository {
        val tekService = scope.get<TekService>()

        return RemoteTekDeviceRepository(
            tekService,
            TekDeviceMapper(),
            scope.get<Logger>()
        )
    }
}
