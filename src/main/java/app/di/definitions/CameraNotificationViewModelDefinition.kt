/*
 * Builds the camera notification view model from the stored device token plus three dependencies
 * resolved from the container.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationViewModel
import org.koin.core.definition.Definition

/**
 * SharedPreferenceManager must be registered in Koin, or resolving the token here fails when the
 * view model is requested.
 */
val CameraNotificationViewModelDefinition: Definition<CameraNotificationViewModel> = {
    CameraNotificationViewModel(
        get<SharedPreferenceManager>().deviceToken,
        get(), get(), get()
    )
}
