/*
 * On each Unit event, hides the keyboard for the current and new password fields, then makes the
 * button visible.
 */
package app.ui.changepassword.wiring

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity

/** Change Password Keyboard Visibility Observer */
class HideKeyboardObserver(private val activity: ChangePasswordActivity) : Observer<Unit> {
    override fun onChanged(success: Unit) {
        activity.hideKeyboard(activity.binding.currentPasswordEditText)
        activity.hideKeyboard(activity.binding.newPasswordEditText)
        // This runs only after both hideKeyboard calls have returned.
        activity.makeButtonVisible()
    }
}
