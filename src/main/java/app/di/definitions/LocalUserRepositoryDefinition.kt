/*
 * Koin definition that builds the local user repository from the database resolved in the scope
 * and a newly created user mapper.
 */
package app.di.definitions

import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.UserMapper
import com.dratano.babymonitor.local.repository.LocalUserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalUserRepositoryDefinition : Function2<Scope, DefinitionParameters, LocalUserRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocalUserRepository {
        val dataBase = scope.get<DorelDataBase>()
        // Only the database is shared through the scope; each repository gets its own mapper.
        return LocalUserRepository(
            dataBase,
            UserMapper()
        )
    }
}
