/*
 * Shows the change-password button on every Boolean emission, true or false, by calling
 * makeButtonVisible on the activity.
 */
package app.ui.changepassword.wiring

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity

/** Change Password Button Visibility Observer */
class ButtonVisibleObserver(private val activity: ChangePasswordActivity) : Observer<Boolean> {
    override fun onChanged(originalIsEmpty: Boolean) {
        activity.makeButtonVisible()
    }
}
