/*
 * Keeps the confirm button's background in step with a Boolean validity flag, and also makes the
 * button visible when the flag is true.
 */
package app.ui.changepassword.wiring

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setValidBackground
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity

/** Change Password Confirm Button State Observer */
class ConfirmButtonObserver(private val activity: ChangePasswordActivity) : Observer<Boolean> {
    override fun onChanged(enableButton: Boolean) {
        activity.binding.confirmButton.setValidBackground(enableButton)
        // A false value changes only the background and leaves the button's visibility as it was.
        if (enableButton) activity.makeButtonVisible()
    }
}
