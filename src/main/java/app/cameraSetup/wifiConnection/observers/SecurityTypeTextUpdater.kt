/*
 * Callback that writes the security type's display name into the Wi-Fi screen's security type
 * label, reaching the activity through the given UiHandler.
 */
package app.cameraSetup.wifiConnection.observers

import com.dratano.babymonitor.enums.SecurityType
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity

class SecurityTypeTextUpdater(
        private val handler: WiFiConnectionActivity.UiHandler
) : ((SecurityType) -> Unit) {
    override fun invoke(type: SecurityType) {
        handler.activity.binding.securityTypeText.text = type.securityName
    }

}
