/*
 * Builds the video-quality settings ViewModel with the same inputs in the same order as the
 * talk-volume one: device token, camera-settings use case, device-list use case, then logger.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraVideoQualityViewModelFactory :
    Function2<Scope, DefinitionParameters, CameraVideoQualityViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CameraVideoQualityViewModel {
        val manager = scope.get<SharedPreferenceManager>()

        // Arguments resolve left to right, so a missing Koin definition for any of them makes
        // scope.get fail before the ViewModel is built.
        return CameraVideoQualityViewModel(
            manager.deviceToken,
            scope.get<CameraSettingsUseCase>(),
            scope.get<ListDeviceUseCase>(),
            scope.get<Logger>()
        )
    }
}
