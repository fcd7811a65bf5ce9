/*
 * Koin definition that creates the baby monitoring main view model from the shared preference
 * manager, the baby moments use case and the logger resolved in the scope.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Defines a [BabyMonitoringMainViewModel].
 *
 */
object BabyMonitoringMainViewModelDefinition : Function2<Scope, DefinitionParameters, BabyMonitoringMainViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BabyMonitoringMainViewModel {
        val sharedPreferenceManager = scope.get<SharedPreferenceManager>()
        val babyMomentsUseCase = scope.get<BabyMomentsUseCase>()
        val logger = scope.get<Logger>()
        // Each call builds a new view model, while its dependencies come from the scope, so their
        // lifetimes follow their own Koin registrations.
        return BabyMonitoringMainViewModel(
            sharedPreferenceManager,
            babyMomentsUseCase,
            logger
        )
    }
}
