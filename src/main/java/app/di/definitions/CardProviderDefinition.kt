package app.di.definitions

import com.dratano.babymonitor.ui.dashboard.CardProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Defines a [CardProvider].
 *
 * Because it doesn't have dependencies, no need [Scope].
 */
object CardProviderDefinition : Function2<Scope, DefinitionParameters, CardProvider> {
    /**
     * Scope and parameters are ignored. Each invoke builds a new CardProvider; whether it is
     * shared depends on registration.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardProvider =
        CardProvider()
}
