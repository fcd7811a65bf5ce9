/*
 * Observer that fades the security type label by the emitted flag and, only while the soft
 * keyboard is shown, fades the next button with the inverse flag.
 */
package app.cameraSetup.wifiConnection.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.animateAlpha
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class KeyboardAlphaObserver(
        private val activity: WiFiConnectionActivity
) : Observer<Boolean> {
    override fun onChanged(result: Boolean?) {
        activity.binding.securityTypeText.animateAlpha(result as Boolean, activity.defaultDuration)
        // With the keyboard hidden, the next button's alpha is left unchanged.
        if (KeyboardVisibilityEvent.isKeyboardVisible(activity)) {
            activity.binding.nextButton.animateAlpha(!result, activity.defaultDuration)
        }
    }

}
