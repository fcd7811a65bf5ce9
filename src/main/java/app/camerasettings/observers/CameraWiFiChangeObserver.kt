/*
 * Shows the Wi-Fi change dialog for the camera serial carried by each value; the dialog gets a
 * password launcher bound to this observer and that serial.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

/**
 * Camera wifi change observer
 */
class CameraWiFiChangeObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val cameraSerial = t as String
        DialogUtils.getCameraWiFiChangeDialog(activity, WiFiPasswordLauncher(this, cameraSerial))
            .show(activity.supportFragmentManager, BaseDialog.TAG)
    }

}
