/*
 * Builds an OptInViewModel, resolving its privacy preference use case, user use case, preference
 * and logger from the Koin scope by parameter type. Definition parameters are ignored.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val OptInViewModelFactory : Function2<Scope, DefinitionParameters, Any> =
    { scope: Scope, _ ->
        OptInViewModel(
            privacyPreferenceUseCase = scope.get(),
            userUseCase = scope.get(),
            preference = scope.get(),
            logger = scope.get()
        )
    }
