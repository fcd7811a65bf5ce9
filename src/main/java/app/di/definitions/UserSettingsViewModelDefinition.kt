/*
 * Assembles a UserSettingsViewModel from the SharedPreferenceManager, the user and device-list use
 * cases, and the Logger, all resolved from the Koin scope and passed in that order.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.user_settings.UserSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserSettingsViewModelDefinition : Function2<Scope, DefinitionParameters, UserSettingsViewModel> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): UserSettingsViewModel {
        // The full manager is passed here, unlike the front-light definition, which reads only the
        // device token from it.
        val preferenceManager = scope.get<SharedPreferenceManager>()
        val userUseCase = scope.get<UserUseCase>()
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        val logger = scope.get<Logger>()
        return UserSettingsViewModel(
                preferenceManager,
                userUseCase,
                listDeviceUseCase,
                logger
        )
    }
}
