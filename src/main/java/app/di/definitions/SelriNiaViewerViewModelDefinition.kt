package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.SelriNiaUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.SelriNiaViewerViewModel
import com.dratano.babymonitor.ui.dashboard.CardProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelriNiaViewerViewModelDefinition : Function2<Scope, DefinitionParameters, SelriNiaViewerViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelriNiaViewerViewModel {
        // All six dependencies must be registered. Unlike SelriNiaViewModel, this view model
        // also needs SharedPreferenceManager and ListDeviceUseCase.
        val sharedPreferenceManager = scope.get<SharedPreferenceManager>()
        val userUseCase = scope.get<UserUseCase>()
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        val selriNiaUseCase = scope.get<SelriNiaUseCase>()
        val cardProvider = scope.get<CardProvider>()
        val logger = scope.get<Logger>()
        // Arguments follow the constructor order, and any missing binding fails above before
        // construction.
        return SelriNiaViewerViewModel(
            sharedPreferenceManager,
            userUseCase,
            listDeviceUseCase,
            selriNiaUseCase,
            cardProvider,
            logger
        )
    }
}
