/*
 * Builds the data-layer sign-up repository: the remote source comes from the Koin scope and a new
 * DataSignUpMapper is created each time the factory is invoked.
 */
package app.di.definitions

import com.dratano.babymonitor.data.SignUpUserRepositoryImpl
import com.dratano.babymonitor.data.mapper.DataSignUpMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SignUpUserRepositoryFactory : (Scope, DefinitionParameters) -> SignUpUserRepositoryImpl {
    override fun invoke(scope: Scope, it: DefinitionParameters): SignUpUserRepositoryImpl {
        return SignUpUserRepositoryImpl(
            remote = scope.get(),
            mapperData = DataSignUpMapper()
        )
    }
}
