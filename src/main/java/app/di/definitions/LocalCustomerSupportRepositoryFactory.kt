/*
 * Creates the local customer-support repository over the database resolved from Koin.
 */
package app.di.definitions

import com.dratano.babymonitor.local.mapper.CustomerSupportInfoMapper
import com.dratano.babymonitor.local.repository.LocalCustomerSupportRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalCustomerSupportRepositoryFactory: (Scope, DefinitionParameters) -> LocalCustomerSupportRepository {
    override fun invoke(scope: Scope, it: DefinitionParameters): LocalCustomerSupportRepository {
        // The mapper is the local-package CustomerSupportInfoMapper, not the remote one of the
        // same name, and a new instance is built per call.
        return LocalCustomerSupportRepository(
            database = scope.get(),
            mapper = CustomerSupportInfoMapper()
        )
    }
}
