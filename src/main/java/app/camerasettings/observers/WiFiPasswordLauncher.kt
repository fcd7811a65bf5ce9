/*
 * No-argument callable that opens the Wi-Fi password screen for a fixed serial number from a Wi-Fi
 * change observer's activity.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraWiFiPasswordActivity

class WiFiPasswordLauncher(
        private val holder: CameraWiFiChangeObserver<*>,
        private val serialNo: String
) : () -> Unit {

    /**
     * The activity is read from the holder when invoked, not when constructed.
     */
    override fun invoke() {
        CameraWiFiPasswordActivity.launch(holder.activity, serialNo)
    }
}
