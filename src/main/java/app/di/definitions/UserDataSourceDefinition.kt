/*
 * Koin definition that pairs the local and remote user sources into a DataSourceFactory.User,
 * which UserRepositoryDefinition then resolves from the scope.
 */
package app.di.definitions

import com.dratano.babymonitor.data.DataSourceFactory
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserDataSourceDefinition : Function2<Scope, DefinitionParameters, DataSourceFactory.User> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DataSourceFactory.User {
        val localUser = scope.get<LocalRepository.User>()
        val remoteUser = scope.get<RemoteRepository.User>()
        // The local source comes first and the remote source second, matching the constructor's
        // positional order.
        return DataSourceFactory.User(
            localUser,
            remoteUser
        )
    }
}
