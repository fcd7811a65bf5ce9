/*
 * Observer that toggles the password inputs by a flag. True shows the not-required dialog, clears
 * and disables the password field, and unchecks and disables the hidden checkbox; false re-enables
 * both.
 */
package app.cameraSetup.wifiConnection.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity

class PasswordFieldStateObserver(
        private val activity: WiFiConnectionActivity
) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        // A null value is ignored, which leaves both controls as they were.
        it?.let {
            if (it) {
                activity.showPasswordNotRequiredDialog()
                with(activity.binding.passwordEditText) {
                    text?.clear()
                    isEnabled = false
                }
                with(activity.binding.hiddenCheckBox) {
                    isChecked = false
                    isEnabled = false
                }
            } else {
                // Re-enabling does not restore cleared text or the checkbox state.
                with(activity.binding.passwordEditText) {
                    isEnabled = true
                }
                with(activity.binding.hiddenCheckBox) {
                    isEnabled = true
                }
            }
        }
    }

}
