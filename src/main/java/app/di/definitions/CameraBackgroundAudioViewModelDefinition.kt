/*
 * Builds the camera background audio view model for Koin, resolving both constructor arguments
 * from the container by type.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioViewModel
import org.koin.core.definition.Definition

val CameraBackgroundAudioViewModelDefinition: Definition<CameraBackgroundAudioViewModel> =
    {
        CameraBackgroundAudioViewModel(
            get(),
            get()
        )
    }
