/*
 * Builds a VerificationRepositoryImpl from the remote verification source and a new
 * DataVerificationMapper. It takes no local store, unlike the firmware and privacy-preference
 * repositories.
 */
package app.di.definitions

import com.dratano.babymonitor.data.VerificationRepositoryImpl
import com.dratano.babymonitor.data.mapper.DataVerificationMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VerificationRepositoryDefinition : Function2<Scope, DefinitionParameters, VerificationRepositoryImpl> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): VerificationRepositoryImpl {
        val remoteRepository = scope.get<RemoteRepository.Verification>()
        // The mapper is created directly, so DataVerificationMapper needs no Koin definition.
        val mapper = DataVerificationMapper()
        return VerificationRepositoryImpl(
            remoteRepository,
            mapper
        )
    }
}
