/*
 * Holds the activity and the update info so that, when invoked later, it starts the manual
 * firmware update screen for a result with that info.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.firmware.update.manual.ManualFirmwareUpdateActivity

/**
 * Manual firmware update action
 */
class ManualFirmwareUpdateAction(
    val activity: CameraSettingsActivity,
    val updateInfo: FirmwareUpdateInfo) : () -> Unit {

    override fun invoke() {
        ManualFirmwareUpdateActivity.startForResult(activity, updateInfo)
    }

}
