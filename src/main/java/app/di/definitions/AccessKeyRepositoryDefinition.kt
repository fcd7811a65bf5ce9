/*
 * Koin definition that builds the access-key repository from the remote access-key source resolved
 * in the scope and a new mapper.
 */
package app.di.definitions

import com.dratano.babymonitor.data.AccessKeyRepositoryImpl
import com.dratano.babymonitor.data.mapper.AccessKeyMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccessKeyRepositoryDefinition : Function2<Scope, DefinitionParameters, AccessKeyRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccessKeyRepositoryImpl {
        val accessKey = scope.get<RemoteRepository.AccessKey>()
        // The AccessKeyMapper is created on each invocation rather than resolved from Koin.
        return AccessKeyRepositoryImpl(
            accessKey,
            AccessKeyMapper()
        )
    }
}
