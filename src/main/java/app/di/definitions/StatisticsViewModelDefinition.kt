/*
 * Returns a new StatisticsViewModel on each call. Its constructor takes no arguments, so nothing
 * is resolved from the scope.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StatisticsViewModelDefinition : Function2<Scope, DefinitionParameters, StatisticsViewModel> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): StatisticsViewModel {
        return StatisticsViewModel()
    }
}
