/*
 * Builds the camera-selection ViewModel for Apu setup from the device-list use case alone, with no
 * device token or logger, unlike the settings ViewModels.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectCameraViewModelFactory :
    Function2<Scope, DefinitionParameters, SelectCameraViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SelectCameraViewModel {

        return SelectCameraViewModel(
            scope.get<ListDeviceUseCase>()
        )
    }
}
