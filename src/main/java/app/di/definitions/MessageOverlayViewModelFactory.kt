/*
 * Builds a MessageOverlayViewModel for Koin, resolving its camera and camera settings use cases
 * from the scope.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.MessageOverlayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The device token is read from SharedPreferenceManager once, when this factory runs. It is passed
 * positionally as the first argument, ahead of the named ones.
 */
val MessageOverlayViewModelFactory : Function2<Scope, DefinitionParameters, Any> =
    { scope: Scope, _ ->
        val sharedPreferenceManager = scope.get<SharedPreferenceManager>()
        MessageOverlayViewModel(
            sharedPreferenceManager.deviceToken,
            cameraUseCase = scope.get(),
            cameraSettingsUseCase = scope.get()
        )
    }
