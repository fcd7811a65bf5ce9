/*
 * Assembles the APU connection view model: seven dependencies, covering tokens, device lists, APU
 * adding, user data, session preferences and logging, are pulled from the Koin scope and passed
 * positionally to the constructor.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.AddApuUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.TekDevicesUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApuConnectionViewModelFactory : (Scope, DefinitionParameters) -> ApuConnectionViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): ApuConnectionViewModel {
        val tokenUseCase = scope.get<TokenUseCase>()
        val tekDevicesUseCase = scope.get<TekDevicesUseCase>()
        val addApuUseCase = scope.get<AddApuUseCase>()
        val sessionManager = scope.get<SharedPreferenceManager>()
        val userUseCase = scope.get<UserUseCase>()
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        val logger = scope.get<Logger>()
        // Arguments are positional and each has a distinct type, so the compiler rejects a
        // mismatch if the constructor's parameter list changes.
        return ApuConnectionViewModel(tokenUseCase, tekDevicesUseCase, addApuUseCase, sessionManager, userUseCase, listDeviceUseCase, logger)
    }
}
