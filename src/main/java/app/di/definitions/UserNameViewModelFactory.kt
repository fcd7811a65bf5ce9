/*
 * Creates the user-name view model from the device token saved in session preferences and the user
 * use case resolved from the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserNameViewModelFactory : (Scope, DefinitionParameters) -> UserNameViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): UserNameViewModel {
        val sessionManager = scope.get<SharedPreferenceManager>()
        // Read once, when the factory runs, and handed to the view model's constructor.
        val deviceToken = sessionManager.deviceToken
        val userUseCase = scope.get<UserUseCase>()
        return UserNameViewModel(deviceToken, userUseCase)
    }
}
