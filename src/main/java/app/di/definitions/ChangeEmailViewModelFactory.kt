/*
 * Supplies the change-email view model, which takes no constructor dependencies, so nothing is
 * resolved from the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChangeEmailViewModelFactory : (Scope, DefinitionParameters) -> ChangeEmailViewModel{
    override fun invoke(scope: Scope, it: DefinitionParameters): ChangeEmailViewModel {
        return ChangeEmailViewModel()
    }
}
