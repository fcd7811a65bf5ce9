/*
 * Builds the camera-rename ViewModel from the stored device token, the camera-settings use case
 * and the logger. Unlike the volume and quality factories, it takes no device-list use case.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SetCameraNameViewModelFactory :
    Function2<Scope, DefinitionParameters, SetCameraNameViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SetCameraNameViewModel {
        // The token is read once per invoke, before the use case is fetched.
        val manager = scope.get<SharedPreferenceManager>()

        return SetCameraNameViewModel(
            manager.deviceToken,
            scope.get<CameraSettingsUseCase>(),
            scope.get<Logger>()
        )
    }
}
