/*
 * Builds the talk-volume settings ViewModel from the stored device token, the camera-settings and
 * device-list use cases, and the logger, all resolved from the Koin scope. The object's Function2
 * shape matches a Koin definition lambda.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraTalkVolumeViewModelFactory :
    Function2<Scope, DefinitionParameters, CameraTalkVolumeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CameraTalkVolumeViewModel {
        // The device token is read here once, when invoke runs, and passed as the constructor's
        // first argument.
        val manager = scope.get<SharedPreferenceManager>()

        return CameraTalkVolumeViewModel(
            manager.deviceToken,
            scope.get<CameraSettingsUseCase>(),
            scope.get<ListDeviceUseCase>(),
            scope.get<Logger>()
        )
    }
}
