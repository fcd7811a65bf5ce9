/*
 * Creates a LocalMemberRepository backed by the database in the scope and pairs it with a new
 * MemberMapper from the local mapper package.
 */
package app.di.definitions

import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.MemberMapper
import com.dratano.babymonitor.local.repository.LocalMemberRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalMemberRepositoryDefinition : Function2<Scope, DefinitionParameters, LocalMemberRepository> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): LocalMemberRepository {
        val db = scope.get<DorelDataBase>()
        // This is the local-package MemberMapper. RemoteMemberRepositoryDefinition uses a
        // different class with the same simple name from the remote package.
        val mapper = MemberMapper()
        return LocalMemberRepository(
                db,
                mapper
        )
    }
}
