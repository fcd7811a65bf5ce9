/*
 * Koin definition that assembles the member profile view model from a device token read from the
 * shared preference manager, the user, device list and members use cases, and the logger.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.member.profile.MemberProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Defines a [MemberProfileViewModel].
 *
 */
object MemberProfileViewModelDefinition : Function2<Scope, DefinitionParameters, MemberProfileViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MemberProfileViewModel {
        // The token is read from the preference manager when the view model is constructed and is
        // passed on as a value, rather than handing over the manager itself.
        val deviceToken = scope.get<SharedPreferenceManager>().deviceToken
        val userUseCase = scope.get<UserUseCase>()
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        val membersUseCase = scope.get<MembersUseCase>()
        val logger = scope.get<Logger>()
        return MemberProfileViewModel(
            deviceToken,
            userUseCase,
            listDeviceUseCase,
            membersUseCase,
            logger
        )
    }
}
