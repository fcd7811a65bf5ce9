/*
 * Constructs a BabyMonitoringViewModel. It first fetches the SharedPreferenceManager with an
 * explicit type, then resolves the six other dependencies from the same scope by parameter type.
 * Any definition parameters passed by the caller are discarded.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val BabyMonitoringViewModelFactory: Function2<Scope, DefinitionParameters, Any> = { scope, _ ->
    val preference = scope.get<SharedPreferenceManager>()
    BabyMonitoringViewModel(
        sharedPreferenceManager = preference,
        userUseCase = scope.get(),
        listDeviceUseCase = scope.get(),
        tokenUseCase = scope.get(),
        cameraFirmwareUseCase = scope.get(),
        logger = scope.get(),
        remoteConfig = scope.get()
    )
}
