/*
 * Observer that hides the soft keyboard on the Wi-Fi connection screen each time its event fires,
 * using the keyboard visibility library's helper.
 */
package app.cameraSetup.wifiConnection.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class HideKeyboardObserver(
        private val activity: WiFiConnectionActivity
) : Observer<Unit> {
    override fun onChanged(t: Unit?) {
        UIUtil.hideKeyboard(activity)
    }

}
