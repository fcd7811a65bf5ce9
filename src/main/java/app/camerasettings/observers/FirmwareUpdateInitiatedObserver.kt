/*
 * Hands each observed firmware update info to the activity's update-initiated dialog method; a
 * value of any other type makes the cast throw.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity

/**
 * Firmware update initiated observer
 */
class FirmwareUpdateInitiatedObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val updateInfo = t as FirmwareUpdateInfo
        activity.showFirmwareUpdateInitiatedDialog(updateInfo)
    }

}
