/*
 * Observer that hides the keyboard from the password field, then either starts the camera
 * provision status check or shows the Wi-Fi frequency invalid dialog.
 */
package app.cameraSetup.wifiConnection.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ext.isConnectedToWiFi
import com.dratano.babymonitor.ext.showWiFiFrequencyInvalidDialog
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity

class WifiCheckObserver(
        private val activity: WiFiConnectionActivity
) : Observer<Unit> {
    override fun onChanged(it: Unit?) {
        activity.hideKeyboard(activity.binding.passwordEditText)
        activity.apply {
            // The check runs only while connected to Wi-Fi and is passed the product number and
            // the language resource string.
            if (isConnectedToWiFi())
                viewModel.checkCameraProvisionStatus(cameraProductNo, getString(R.string.language))
            else {
                showWiFiFrequencyInvalidDialog()
            }
        }
    }
}
