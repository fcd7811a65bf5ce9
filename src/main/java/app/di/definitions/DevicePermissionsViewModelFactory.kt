/*
 * Creates the device-permissions view model from the device token stored in session preferences
 * plus the device-list, user and member use cases and a logger, all resolved from the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DevicePermissionsViewModelFactory : (Scope, DefinitionParameters) -> DevicePermissionsViewModel{
    override fun invoke(scope: Scope, it: DefinitionParameters): DevicePermissionsViewModel {
        val sessionManager = scope.get<SharedPreferenceManager>()
        // The token is read here, once per construction, and passed in instead of giving the view
        // model the preference manager itself.
        val deviceToken = sessionManager.deviceToken
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        val userUseCase = scope.get<UserUseCase>()
        val membersUseCase = scope.get<MembersUseCase>()
        val logger = scope.get<Logger>()
        return DevicePermissionsViewModel(deviceToken,listDeviceUseCase, userUseCase, membersUseCase, logger)
    }
}
