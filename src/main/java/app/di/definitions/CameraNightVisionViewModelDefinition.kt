/*
 * Builds the night vision view model for Koin from the device token kept in preferences and three
 * dependencies resolved from the container.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel
import org.koin.core.definition.Definition

/**
 * The token is read when this definition runs, not each time the view model uses it.
 */
val CameraNightVisionViewModelDefinition: Definition<CameraNightVisionViewModel> = {
    CameraNightVisionViewModel(
        get<SharedPreferenceManager>().deviceToken,
        get(),
        get(),
        get()
    )
}
