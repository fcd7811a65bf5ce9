/*
 * Creates a RemoteTokenRepository that receives two distinct services from the scope, plus a new
 * TokenMapper and the Logger, passed in that order.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote.mapper.TokenMapper
import com.dratano.babymonitor.remote.repository.RemoteTokenRepository
import com.dratano.babymonitor.remote.service.DorelService
import com.dratano.babymonitor.remote.service.TekService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteTokenRepositoryDefinition : Function2<Scope, DefinitionParameters, RemoteTokenRepository> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): RemoteTokenRepository {
        // Both services must be registered. If either is missing, scope.get throws before the
        // mapper or the repository is constructed.
        val dorelService = scope.get<DorelService>()
        val tekService = scope.get<TekService>()
        val mapper = TokenMapper()
        val logger = scope.get<Logger>()
        return RemoteTokenRepository(
                dorelService,
                tekService,
                mapper,
                logger
        )
    }
}
