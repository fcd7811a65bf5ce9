/*
 * Supplies a CustomerSupportViewModel wired to the customer-support use case and the shared
 * Logger, both resolved from the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.CustomerSupportUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.customer_support.CustomerSupportViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CustomerSupportViewModelDefinition :
        Function2<Scope, DefinitionParameters, CustomerSupportViewModel> {
    override fun invoke(
            scope: Scope,
            parameterHolder: DefinitionParameters
    ): CustomerSupportViewModel {
        // If either type is missing from the loaded modules, scope.get throws and no view model is
        // created.
        val customerSupportUseCase = scope.get<CustomerSupportUseCase>()
        val logger = scope.get<Logger>()
        return CustomerSupportViewModel(
                customerSupportUseCase,
                logger
        )
    }
}
