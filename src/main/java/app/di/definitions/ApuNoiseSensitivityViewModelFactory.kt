/*
 * Builds ApuNoiseSensitivityViewModel for Koin in the same way as the motion-sensitivity factory:
 * a device token plus ApuUseCase and Logger from the scope.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.apu.ApuUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.apu_settings.sensitivity.noise.ApuNoiseSensitivityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApuNoiseSensitivityViewModelFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val sharedPreferenceManager: SharedPreferenceManager = scope.get()
        // The token is read at invocation time, and the view model gets only this value, not the
        // manager.
        val deviceToken = sharedPreferenceManager.deviceToken
        val apuUseCase = scope.get<ApuUseCase>()
        val logger = scope.get<Logger>()
        return ApuNoiseSensitivityViewModel(deviceToken, apuUseCase,logger)
    }
}
