/*
 * No-argument callback that calls the activity's startApplicationSettings extension on each
 * invoke, so it can be passed where a () -> Unit is expected.
 */
package app.cameraSetup.wifiConnection.observers

import com.dratano.babymonitor.ext.startApplicationSettings
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity

class OpenApplicationSettingsAction(private val activity: WiFiConnectionActivity) : () -> Unit {
    override fun invoke() {
        activity.startApplicationSettings()
    }
}
