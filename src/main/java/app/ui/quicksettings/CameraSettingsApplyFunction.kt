package app.ui.quicksettings

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsViewModel
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder

import io.reactivex.functions.Function

/**
 * Stores the camera in the view model and sets the values from its base settings, falling back to
 * the default settings when the camera has none.
 */
class CameraSettingsApplyFunction(
    private val viewModel: QuickSettingsViewModel,
    private val id: String
) :
    Function<DeviceEntity.DeviceCamera, Unit> {

    /**
     * The camera is stored before the values are set, even when the defaults are used.
     */
    override fun apply(t: DeviceEntity.DeviceCamera) {
        viewModel.camera = t
        // Falls back to defaults when either productUserSettings or tekBaseSettings is null.
        val settings =
            t.productUserSettings?.tekBaseSettings?.baseSettings ?: CameraSettingsBuilder
                .generateDefaultSettings().tekBaseSettings.baseSettings
        viewModel.setValues(id, settings)
    }
}
