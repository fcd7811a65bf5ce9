/*
 * Builds a WiFiConnectionViewModel from four scope-resolved dependencies: preferences, device-list
 * and user use cases, and a logger. The definition parameters are ignored.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WiFiConnectionViewModelDefinition : Function2<Scope, DefinitionParameters, WiFiConnectionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WiFiConnectionViewModel {
        val manager = scope.get<SharedPreferenceManager>()

        val listDeviceUseCase = scope.get<ListDeviceUseCase>()

        val userUseCase = scope.get<UserUseCase>()

        val logger = scope.get<Logger>()

        // Arguments are passed positionally, so their order must match the WiFiConnectionViewModel
        // constructor.
        return WiFiConnectionViewModel(manager, listDeviceUseCase, userUseCase, logger)
    }
}
