/*
 * Closes the change-password screen by calling finish on the activity each time its Unit event
 * fires.
 */
package app.ui.changepassword.wiring

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity

/** Change Password Activity Finish Observer */
class FinishObserver(private val activity: ChangePasswordActivity) : Observer<Unit> {
    override fun onChanged(success: Unit) {
        activity.finish()
    }
}
