/*
 * Builds a BabyMomentDownloadingViewModel whose only dependency is a BabyMomentsUseCase resolved
 * from the Koin scope. The definition parameters are ignored.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.downloading.BabyMomentDownloadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BabyMomentDownloadingViewModelDefinition : Function2<Scope, DefinitionParameters, BabyMomentDownloadingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BabyMomentDownloadingViewModel {
        // Koin's get throws if BabyMomentsUseCase is not registered in a reachable scope.
        val babyMomentsUseCase = scope.get<BabyMomentsUseCase>()

        return BabyMomentDownloadingViewModel(babyMomentsUseCase)
    }
}
