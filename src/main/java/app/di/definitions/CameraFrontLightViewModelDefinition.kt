/*
 * Creates a CameraFrontLightViewModel. It passes the device token read from
 * SharedPreferenceManager, the device-list and camera-settings use cases, and the Logger, in that
 * order.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraFrontLightViewModelDefinition : Function2<Scope, DefinitionParameters, CameraFrontLightViewModel> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): CameraFrontLightViewModel {
        val sharedPreferenceManager = scope.get<SharedPreferenceManager>()
        // The token is read here, once each time a view model is created. The other view-model
        // definitions in this package instead hand over the whole preference manager.
        val userToken = sharedPreferenceManager.deviceToken
        val listDeviceUseCase =  scope.get<ListDeviceUseCase>()
        val cameraSettingsUseCase =  scope.get<CameraSettingsUseCase>()
        val logger =  scope.get<Logger>()
        return CameraFrontLightViewModel(
                userToken,
                listDeviceUseCase,
                cameraSettingsUseCase,
                logger
        )
    }
}
