/*
 * Builds an AutoFirmwareUpdateViewModel from six dependencies, each resolved from the Koin scope:
 * preferences, camera-firmware, user, device-list and token use cases, and a logger. The
 * definition parameters are ignored. Every dependency comes from the scope, so sharing follows
 * however each type is registered there.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.CameraFirmwareUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.firmware.update.auto.AutoFirmwareUpdateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AutoFirmwareUpdateViewModelDefinition : Function2<Scope, DefinitionParameters, AutoFirmwareUpdateViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutoFirmwareUpdateViewModel {
        val manager = scope.get<SharedPreferenceManager>()
        val cameraFirmwareUseCase = scope.get<CameraFirmwareUseCase>()
        val userUseCase = scope.get<UserUseCase>()
        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        val tokenUseCase = scope.get<TokenUseCase>()
        val logger = scope.get<Logger>()

        // The constructor arguments are positional, so this order must match the view model's
        // constructor order.
        return AutoFirmwareUpdateViewModel(manager, cameraFirmwareUseCase, userUseCase, listDeviceUseCase, tokenUseCase, logger)
    }
}
