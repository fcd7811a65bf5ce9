/*
 * Constructs a CameraConnectViewModel from nine dependencies, each resolved from the Koin scope by
 * its parameter type. Creation fails at that moment if any of them has no matching definition, and
 * caller parameters are ignored.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CameraConnectViewModelFactory: Function2<Scope, DefinitionParameters, Any> = { scope, _ ->
    CameraConnectViewModel(
        preferenceManager = scope.get(),
        addCameraUseCase = scope.get(),
        listDeviceUseCase = scope.get(),
        tekDevicesUseCase = scope.get(),
        cameraFirmwareUseCase = scope.get(),
        cameraSettingsUseCase = scope.get(),
        userUseCase = scope.get(),
        tokenUseCase = scope.get(),
        logger = scope.get()
    )
}
