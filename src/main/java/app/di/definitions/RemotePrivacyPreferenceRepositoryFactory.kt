/*
 * Creates the remote privacy preference repository from the Dorel service and logger in the Koin
 * scope and a privacy preference mapper.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote.mapper.PrivacyPreferenceMapper
import com.dratano.babymonitor.remote.repository.RemotePrivacyPreferenceRepository
import com.dratano.babymonitor.remote.service.DorelService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemotePrivacyPreferenceRepositoryFactory :
    (Scope, DefinitionParameters) -> RemotePrivacyPreferenceRepository {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): RemotePrivacyPreferenceRepository {
        val dorelService = scope.get<DorelService>()
        // The mapper needs no dependencies and is built here on every invocation instead of being
        // resolved from the scope.
        val mapper = PrivacyPreferenceMapper()
        val logger = scope.get<Logger>()
        return RemotePrivacyPreferenceRepository(
            dorelService,
            mapper,
            logger
        )
    }
}
