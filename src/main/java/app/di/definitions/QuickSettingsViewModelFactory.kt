/*
 * Builds QuickSettingsViewModel, first fetching the preference manager to read its device token,
 * then resolving the remaining dependencies from the scope.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QuickSettingsViewModelFactory: (Scope, DefinitionParameters) -> QuickSettingsViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): QuickSettingsViewModel {
        // The explicit type argument is needed because this lookup has no constructor parameter to
        // infer the type from.
        val sharedPreference = scope.get<SharedPreferenceManager>()
        return QuickSettingsViewModel(
            deviceToken = sharedPreference.deviceToken,
            sharedPreferences = scope.get(),
            cameraSettingsUseCase = scope.get(),
            listDeviceUseCase = scope.get(),
            logger = scope.get()
        )
    }
}
