/*
 * Koin definition that creates the member list view model from the members and device list use
 * cases resolved in the scope.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.ui.member.member_list.MemberListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MemberListViewModelDefinition : Function2<Scope, DefinitionParameters, MemberListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MemberListViewModel {
        val membersUseCase = scope.get<MembersUseCase>()
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        // Arguments are positional: the members use case first, the device list use case second.
        return MemberListViewModel(
            membersUseCase,
            listDeviceUseCase
        )
    }
}
