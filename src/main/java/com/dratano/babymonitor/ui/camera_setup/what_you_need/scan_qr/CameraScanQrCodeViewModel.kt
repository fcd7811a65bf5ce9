/*
 * Builds the Wi-Fi data for the QR step from saved preferences and decides which follow-up event
 * fires when the user confirms.
 */
package com.dratano.babymonitor.ui.camera_setup.what_you_need.scan_qr

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.model.WiFiData
import com.dratano.babymonitor.utils.SingleLiveEvent

class CameraScanQrCodeViewModel(
    preferenceManager: SharedPreferenceManager
) : ViewModel() {

    val wifiDataEvent = SingleLiveEvent<WiFiData>()

    val onSetCameraNameEvent = SingleLiveEvent<Unit>()
    val updateCameraWiFiEvent = SingleLiveEvent<Unit>()

    /**
     * Preferences are read only once, when the view model is created, so later changes are not
     * picked up while it lives.
     */
    init {
        val wifiData = WiFiData(
            preferenceManager.wifiName,
            preferenceManager.wifiPass,
            preferenceManager.wifiSecurityType
        )
        wifiDataEvent.value = wifiData
    }

    fun onYesClick(cameraSerialNo: String?) {
        // For example, null or "" fires onSetCameraNameEvent, and "ABC" fires
        // updateCameraWiFiEvent.
        when {
            cameraSerialNo.isNullOrEmpty() -> onSetCameraNameEvent.call()
            else -> updateCameraWiFiEvent.call()
        }
    }
}
