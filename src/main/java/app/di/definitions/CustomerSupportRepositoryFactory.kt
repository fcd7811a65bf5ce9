/*
 * Builds a CustomerSupportRepositoryImpl whose remote and local sources come from the Koin scope.
 * Its CustomerSupportInfoMapper is not resolved but created fresh on each invocation.
 */
package app.di.definitions

import com.dratano.babymonitor.data.CustomerSupportRepositoryImpl
import com.dratano.babymonitor.data.mapper.CustomerSupportInfoMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CustomerSupportRepositoryFactory : Function2<Scope, DefinitionParameters, Any> =
    { scope: Scope, _ ->
        CustomerSupportRepositoryImpl(
            remote = scope.get(),
            local = scope.get(),
            mapper = CustomerSupportInfoMapper()
        )
    }
