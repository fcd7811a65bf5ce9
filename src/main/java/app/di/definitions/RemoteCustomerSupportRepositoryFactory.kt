/*
 * Builds the remote customer-support repository from a service resolved from the Koin scope and
 * the remote-package CustomerSupportInfoMapper.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.CustomerSupportInfoMapper
import com.dratano.babymonitor.remote.repository.RemoteCustomerSupportRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteCustomerSupportRepositoryFactory: (Scope, DefinitionParameters) -> RemoteCustomerSupportRepository {
    override fun invoke(scope: Scope, it: DefinitionParameters): RemoteCustomerSupportRepository {
        return RemoteCustomerSupportRepository(
            service = scope.get(),
            mapper = CustomerSupportInfoMapper(gson = scope.get())
        )
    }
}
