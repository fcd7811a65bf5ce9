/*
 * Builds a RemoteMemberRepository from the service resolved from the scope, a new remote
 * MemberMapper, and the shared Logger.
 */
package app.di.definitions

import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote.mapper.MemberMapper
import com.dratano.babymonitor.remote.repository.RemoteMemberRepository
import com.dratano.babymonitor.remote.service.DorelService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteMemberRepositoryDefinition : Function2<Scope, DefinitionParameters, RemoteMemberRepository> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): RemoteMemberRepository {
        val service = scope.get<DorelService>()
        // This MemberMapper comes from the remote mapper package, not from the local one used by
        // LocalMemberRepositoryDefinition.
        val mapper = MemberMapper()
        val logger = scope.get<Logger>()
        return RemoteMemberRepository(
                service,
                mapper,
                logger
        )
    }
}
