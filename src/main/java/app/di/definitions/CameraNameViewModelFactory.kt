/*
 * Creates CameraNameViewModel, handing it the shared-preferences dependency resolved from the Koin
 * scope; the definition parameters passed in are never read.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraNameViewModelFactory: (Scope, DefinitionParameters) -> CameraNameViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): CameraNameViewModel {
        return CameraNameViewModel(sharedPreferences = scope.get())
    }
}
