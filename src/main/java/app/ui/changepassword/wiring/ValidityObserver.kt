/*
 * Chooses what to reveal from a validity flag: true shows the button, and false shows the
 * validation section.
 */
package app.ui.changepassword.wiring

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity

/** Change Password Validation Error Observer */
class ValidityObserver(private val activity: ChangePasswordActivity) : Observer<Boolean> {
    override fun onChanged(enableButton: Boolean) {
        if (enableButton) activity.makeButtonVisible() else activity.makeValidationVisible()
    }
}
