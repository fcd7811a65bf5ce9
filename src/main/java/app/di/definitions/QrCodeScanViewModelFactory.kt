/*
 * Builds QrCodeScanViewModel from four use cases and the shared preferences, all resolved by type
 * from the Koin scope.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QrCodeScanViewModelFactory: (Scope, DefinitionParameters) -> QrCodeScanViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): QrCodeScanViewModel {
        // Whether each dependency is shared or newly created depends on how its own definition is
        // registered, not on this factory.
        return QrCodeScanViewModel(
            tokenUseCase = scope.get(),
            listDeviceUseCase = scope.get(),
            userUseCase = scope.get(),
            cameraStatusUseCase = scope.get(),
            sharedPreferences = scope.get()
        )
    }
}
