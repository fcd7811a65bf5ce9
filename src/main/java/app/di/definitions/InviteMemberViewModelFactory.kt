/*
 * Creates InviteMemberViewModel for Koin from the SharedPreferenceManager, MembersUseCase and
 * ListDeviceUseCase in the calling scope.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.ui.member.invite.InviteMemberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InviteMemberViewModelFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val preferenceManager: SharedPreferenceManager = scope.get()
        val membersUseCase = scope.get<MembersUseCase>()
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        // Arguments are positional; the three have distinct types, so an order that no longer
        // matches the constructor is caught at compile time.
        return InviteMemberViewModel(preferenceManager, membersUseCase, listDeviceUseCase)
    }
}
