/*
 * Builds the new-password ViewModel from the stored device token and the reset-password use case.
 * The token is read from SharedPreferenceManager once per invoke and passed in as a constructor
 * value. The ViewModel therefore gets the value the manager returns at that moment.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ResetPasswordUseCase
import com.dratano.babymonitor.ui.login.new_password.NewPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewPasswordViewModelFactory :
    Function2<Scope, DefinitionParameters, NewPasswordViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): NewPasswordViewModel {
        val manager = scope.get<SharedPreferenceManager>()

        return NewPasswordViewModel(
            manager.deviceToken,
            scope.get<ResetPasswordUseCase>()
        )
    }
}
