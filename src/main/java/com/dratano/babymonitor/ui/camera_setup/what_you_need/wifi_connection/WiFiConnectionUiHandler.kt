/*
 * Button callbacks for the Wi-Fi screen, adding a security-type click to the shared handler.
 */
package com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection

import com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler

interface WiFiConnectionUiHandler : BaseButtonHandler {

    fun onSecurityTypeClick()
}
