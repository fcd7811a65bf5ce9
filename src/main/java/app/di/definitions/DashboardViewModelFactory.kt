/*
 * Produces the dashboard view model, the widest graph here: session preferences, user,
 * device-list, token and member use cases, a card provider, a logger and the safety remote config
 * are each resolved from the Koin scope and passed in order.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote_config.SafetyRemoteConfig
import com.dratano.babymonitor.ui.dashboard.CardProvider
import com.dratano.babymonitor.ui.dashboard.DashboardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DashboardViewModelFactory : (Scope, DefinitionParameters) -> DashboardViewModel {

    override fun invoke(scope: Scope, it: DefinitionParameters): DashboardViewModel {
        val sessionManager = scope.get<SharedPreferenceManager>()
        val userUseCase = scope.get<UserUseCase>()
        val listDevicesUseCase = scope.get<ListDeviceUseCase>()
        val tokenUseCase = scope.get<TokenUseCase>()
        val memberUseCase = scope.get<MembersUseCase>()
        val cardProvider = scope.get<CardProvider>()
        val logger = scope.get<Logger>()
        val remoteConfig = scope.get<SafetyRemoteConfig>()
        // Arguments are positional; keep this order aligned with the constructor, since each type
        // is distinct and a mismatch surfaces as a compile error rather than a runtime fault.
        return DashboardViewModel(
            sessionManager,
            userUseCase,
            listDevicesUseCase,
            tokenUseCase,
            memberUseCase,
            cardProvider,
            logger,
            remoteConfig
        )
    }
}
