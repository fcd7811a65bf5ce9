/*
 * Builds the local device-list repository over the database taken from the scope, together with a
 * new local-layer CameraMapper. Each call creates its own mapper, while the database is whatever
 * instance Koin returns.
 */
package app.di.definitions

import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.CameraMapper
import com.dratano.babymonitor.local.repository.LocalListDeviceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalListDeviceRepositoryFactory :
    Function2<Scope, DefinitionParameters, LocalListDeviceRepository> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LocalListDeviceRepository {
        val database = scope.get<DorelDataBase>()

        return LocalListDeviceRepository(
            database,
            CameraMapper()
        )
    }
}
