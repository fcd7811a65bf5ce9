/*
 * Creates a SupportViewModel with no dependencies. Unlike CustomerSupportViewModel, it receives
 * neither a use case nor a logger.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.customer_support.SupportViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SupportViewModelDefinition : Function2<Scope, DefinitionParameters,SupportViewModel> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): SupportViewModel  {
        return SupportViewModel()
    }
}
