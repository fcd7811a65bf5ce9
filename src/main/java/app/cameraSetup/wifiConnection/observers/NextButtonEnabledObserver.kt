/*
 * Observer that copies each emitted flag onto the next button's enabled state; the Boolean cast
 * needs a non-null value.
 */
package app.cameraSetup.wifiConnection.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity

class NextButtonEnabledObserver(
        private val activity: WiFiConnectionActivity
) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        activity.binding.nextButton.isEnabled = t as Boolean
    }

}
