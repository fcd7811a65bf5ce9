/*
 * Creates the remote add-camera repository around the service bound to dorelService, with a logger
 * resolved from Koin.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.AddCameraMapper
import com.dratano.babymonitor.remote.repository.RemoteAddCameraRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteAddCameraRepositoryFactory: (Scope, DefinitionParameters) -> RemoteAddCameraRepository {
    override fun invoke(scope: Scope, it: DefinitionParameters): RemoteAddCameraRepository {
        return RemoteAddCameraRepository(
            dorelService = scope.get(),
            addCameraMapper = AddCameraMapper(),
            logger = scope.get()
        )
    }
}
