/*
 * Koin definition that creates the remote access-key repository from the service resolved in the
 * scope, a new remote access-key mapper and the logger.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote.mapper.AccessKeyMapper
import com.dratano.babymonitor.remote.repository.RemoteAccessKeyRepository
import com.dratano.babymonitor.remote.service.DorelService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteAccessKeyRepositoryDefinition : Function2<Scope, DefinitionParameters, RemoteAccessKeyRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteAccessKeyRepository {
        val service = scope.get<DorelService>()
        // This AccessKeyMapper belongs to the remote layer and is a different class from the
        // data-layer AccessKeyMapper used by AccessKeyRepositoryDefinition.
        val accessKeyMapper = AccessKeyMapper()
        val logger = scope.get<Logger>()
        return RemoteAccessKeyRepository(
            service,
            accessKeyMapper,
            logger
        )
    }
}
