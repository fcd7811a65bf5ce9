/*
 * Koin definition that builds the user repository from the user data source factory resolved in
 * the scope and a new data user mapper.
 */
package app.di.definitions

import com.dratano.babymonitor.data.DataSourceFactory
import com.dratano.babymonitor.data.UserRepositoryImpl
import com.dratano.babymonitor.data.mapper.DataUserMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserRepositoryDefinition : Function2<Scope, DefinitionParameters, UserRepositoryImpl> {
    /**
     * With the expression body, Kotlin infers UserRepositoryImpl as the return type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        UserRepositoryImpl(scope.get<DataSourceFactory.User>(), DataUserMapper())
}
