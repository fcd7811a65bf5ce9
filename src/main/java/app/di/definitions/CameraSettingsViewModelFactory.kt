/*
 * Builds CameraSettingsViewModel from seven collaborators resolved from the Koin scope:
 * preferences, five use cases and a logger.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraSettingsViewModelFactory: (Scope, DefinitionParameters) -> CameraSettingsViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): CameraSettingsViewModel {
        // Each scope.get() infers its type from the named parameter, so reordering the constructor
        // does not change which dependency fills which slot.
        return CameraSettingsViewModel(
            sharedPreferences = scope.get(),
            tokenUseCase = scope.get(),
            userUseCase = scope.get(),
            cameraUseCase = scope.get(),
            membersUseCase = scope.get(),
            firmwareUseCase = scope.get(),
            logger = scope.get()
        )
    }
}
