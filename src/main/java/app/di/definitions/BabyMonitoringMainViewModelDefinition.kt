package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.SelriNiaUseCase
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
        // SharedPreferenceManager, SelriNiaUseCase and Logger must all be registered. Each is
        // resolved when invoke runs.
        val sharedPreferenceManager = scope.get<SharedPreferenceManager>()
        val selriNiaUseCase = scope.get<SelriNiaUseCase>()
        val logger = scope.get<Logger>()
        return BabyMonitoringMainViewModel(
            sharedPreferenceManager,
            selriNiaUseCase,
            logger
        )
    }
}
