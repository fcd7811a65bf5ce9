/*
 * Supplies a LogInViewModel built with no arguments; neither the scope nor the parameters are
 * used.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.login.log_in.LogInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LogInViewModelDefinition : Function2<Scope, DefinitionParameters, LogInViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LogInViewModel()
}
