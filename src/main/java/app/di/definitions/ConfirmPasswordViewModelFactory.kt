/*
 * Builds the confirm-password view model from the stored user password, the stored device token
 * and the user use case.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConfirmPasswordViewModelFactory : (Scope, DefinitionParameters) -> ConfirmPasswordViewModel{
    override fun invoke(scope: Scope, it: DefinitionParameters): ConfirmPasswordViewModel {
        val sharedPrefManager = scope.get<SharedPreferenceManager>()
        // Both preference values are read when the factory runs and handed to the constructor, so
        // the view model receives the values present at that moment.
        val userPassword = sharedPrefManager.userPassword
        val sharedPreferenceManager = scope.get<SharedPreferenceManager>()
        val deviceToken = sharedPreferenceManager.deviceToken
        val userUseCase = scope.get<UserUseCase>()
        return ConfirmPasswordViewModel(userPassword, deviceToken, userUseCase)
    }
}
