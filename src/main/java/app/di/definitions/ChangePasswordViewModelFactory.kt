/*
 * Creates ChangePasswordViewModel for Koin, passing the SharedPreferenceManager and UserUseCase
 * resolved from the scope in constructor order.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChangePasswordViewModelFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The explicit type annotation tells Koin's reified get which definition to look up.
        val preferenceManager: SharedPreferenceManager = scope.get()
        val userUseCase = scope.get<UserUseCase>()
        return ChangePasswordViewModel(preferenceManager, userUseCase)
    }
}
