package app.di.definitions

import com.dratano.babymonitor.domain.usecase.SelriNiaUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.SelriNiaViewModel
import com.dratano.babymonitor.ui.dashboard.CardProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Defines a [SelriNiaViewModel].
 *
 */
object SelriNiaViewModelDefinition : Function2<Scope, DefinitionParameters, SelriNiaViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelriNiaViewModel {
        // Every dependency is fetched when invoke runs. CardProvider and Logger must also be
        // registered, or creation fails.
        val userUseCase = scope.get<UserUseCase>()
        val selriNiaUseCase = scope.get<SelriNiaUseCase>()
        val cardProvider = scope.get<CardProvider>()
        val logger = scope.get<Logger>()
        return SelriNiaViewModel(
            userUseCase,
            selriNiaUseCase,
            cardProvider,
            logger
        )
    }
}
