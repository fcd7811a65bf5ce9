/*
 * Constructs a RemoteLogUserRepository from a service and logger resolved through Koin, plus two
 * mappers created directly: LogUserMapper as logBodyMapper and UserMapper as userMapper.
 * Definition parameters are unused.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.LogUserMapper
import com.dratano.babymonitor.remote.mapper.UserMapper
import com.dratano.babymonitor.remote.repository.RemoteLogUserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val RemoteLogUserRepositoryFactory: Function2<Scope, DefinitionParameters, Any> = { scope, _ ->
    RemoteLogUserRepository(
        service = scope.get(),
        logBodyMapper = LogUserMapper(),
        userMapper = UserMapper(),
        logger = scope.get()
    )
}
