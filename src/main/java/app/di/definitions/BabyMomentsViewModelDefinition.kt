/*
 * Builds a BabyMomentsViewModel for Koin: invoke resolves the user use case, moments use case,
 * card provider and logger from the scope, then passes them to the constructor.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsViewModel
import com.dratano.babymonitor.ui.dashboard.CardProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Defines a [BabyMomentsViewModel].
 *
 */
object BabyMomentsViewModelDefinition : Function2<Scope, DefinitionParameters, BabyMomentsViewModel> {
    /**
     * Function2 over Scope and DefinitionParameters gives this object the shape of a Koin
     * definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BabyMomentsViewModel {
        // Every dependency is fetched when invoke runs. CardProvider and Logger must also be
        // registered, or creation fails.
        val userUseCase = scope.get<UserUseCase>()
        val babyMomentsUseCase = scope.get<BabyMomentsUseCase>()
        val cardProvider = scope.get<CardProvider>()
        val logger = scope.get<Logger>()
        // A new view model is built on each call; nothing is cached here.
        return BabyMomentsViewModel(
            userUseCase,
            babyMomentsUseCase,
            cardProvider,
            logger
        )
    }
}
