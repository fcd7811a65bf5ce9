/*
 * Builds ApuMotionSensitivityViewModel when Koin invokes this definition, resolving ApuUseCase and
 * Logger from the scope.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.apu.ApuUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.apu_settings.sensitivity.motion.ApuMotionSensitivityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApuMotionSensitivityViewModelFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Only the device token value is passed on, read from SharedPreferenceManager when the
        // factory runs, not the manager itself.
        val token = scope.get<SharedPreferenceManager>().deviceToken
        val useCase = scope.get<ApuUseCase>()
        val logger = scope.get<Logger>()
        return ApuMotionSensitivityViewModel(token, useCase, logger)
    }
}
