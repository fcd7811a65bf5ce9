/*
 * Builds the data-layer Apu repository from the local and remote Apu sources in the Koin scope and
 * a new data-layer ApuMapper.
 */
package app.di.definitions

import com.dratano.babymonitor.data.ApuRepositoryImpl
import com.dratano.babymonitor.data.mapper.ApuMapper
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApuRepositoryFactory : Function2<Scope, DefinitionParameters, ApuRepositoryImpl> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ApuRepositoryImpl {
        // Despite its cloud name this holds the local Apu source, which goes first in the
        // constructor, ahead of the remote one.
        val apuCloudRepository = scope.get<LocalRepository.Apu>()

        return ApuRepositoryImpl(
            apuCloudRepository,
            scope.get<RemoteRepository.Apu>(),
            ApuMapper()
        )
    }
}
