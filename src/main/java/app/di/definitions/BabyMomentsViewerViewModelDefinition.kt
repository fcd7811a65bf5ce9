/*
 * Supplies Koin with BabyMomentsViewerViewModel instances: invoke fetches six dependencies from
 * the scope by type, one get call each, and hands them to the constructor positionally. Each call
 * builds a fresh view model and caches nothing.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerViewModel
import com.dratano.babymonitor.ui.dashboard.CardProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Same Function2 shape as the other view model definitions, so the object itself serves as the
 * Koin definition.
 */
object BabyMomentsViewerViewModelDefinition : Function2<Scope, DefinitionParameters, BabyMomentsViewerViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BabyMomentsViewerViewModel {
        // All six dependencies must be registered. Unlike BabyMomentsViewModel, this view model
        // also needs SharedPreferenceManager and ListDeviceUseCase.
        val sharedPreferenceManager = scope.get<SharedPreferenceManager>()
        // The gets run top to bottom, so if several types are unregistered, the exception names
        // the earliest one in this list.
        val userUseCase = scope.get<UserUseCase>()
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        val babyMomentsUseCase = scope.get<BabyMomentsUseCase>()
        val cardProvider = scope.get<CardProvider>()
        val logger = scope.get<Logger>()
        // Arguments follow the constructor order, and any missing binding fails above before
        // construction.
        return BabyMomentsViewerViewModel(
            sharedPreferenceManager,
            userUseCase,
            listDeviceUseCase,
            babyMomentsUseCase,
            cardProvider,
            logger
        )
    }
}
