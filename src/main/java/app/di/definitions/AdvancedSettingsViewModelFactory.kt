/*
 * Builds the advanced-settings view model for Koin by resolving its four collaborators from the
 * given scope and passing them to its constructor in a fixed order.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.TekDevicesUseCase
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AdvancedSettingsViewModelFactory : (Scope, DefinitionParameters) -> AdvancedSettingsViewModel{
    override fun invoke(scope: Scope, it: DefinitionParameters): AdvancedSettingsViewModel {
        // Each scope.get call resolves a registered definition and fails at construction time if
        // that type has no binding in the scope.
        val tekDevicesUseCase = scope.get<TekDevicesUseCase>()
        val sessionManager = scope.get<SharedPreferenceManager>()
        val cameraSettingsUseCase = scope.get<CameraSettingsUseCase>()
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        return AdvancedSettingsViewModel(tekDevicesUseCase,sessionManager,cameraSettingsUseCase,listDeviceUseCase)
    }
}
