/*
 * Creates a PrivacyPolicyViewModel from a privacy preference use case, a preference dependency and
 * a logger, each taken from the Koin scope. Caller parameters are discarded.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PrivacyPolicyViewModelFactory : Function2<Scope, DefinitionParameters, Any> =
    { scope: Scope, _ ->
        PrivacyPolicyViewModel(
            privacyPreferenceUseCase = scope.get(),
            preference = scope.get(),
            logger = scope.get()
        )
    }
