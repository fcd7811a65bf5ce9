/*
 * Builds a CameraSetupCompleteViewModel from the SharedPreferenceManager and the
 * ListDeviceUseCase, both resolved from the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraSetupCompleteViewModelDefinition : Function2<Scope, DefinitionParameters, CameraSetupCompleteViewModel> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): CameraSetupCompleteViewModel {
        // The whole manager is passed to the view model, rather than a single value read from it
        // as the front-light definition does.
        val sharedPreferenceManager = scope.get<SharedPreferenceManager>()
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        return CameraSetupCompleteViewModel(
                sharedPreferenceManager,
                listDeviceUseCase
        )
    }
}
