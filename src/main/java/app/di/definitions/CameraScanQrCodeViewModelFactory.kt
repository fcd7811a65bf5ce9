/*
 * Creates CameraScanQrCodeViewModel with the preference manager resolved from the Koin scope by
 * its parameter type; nothing is taken from the definition parameters.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.camera_setup.what_you_need.scan_qr.CameraScanQrCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CameraScanQrCodeViewModelFactory: (Scope, DefinitionParameters) -> CameraScanQrCodeViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): CameraScanQrCodeViewModel {
        return CameraScanQrCodeViewModel(preferenceManager = scope.get())
    }
}
