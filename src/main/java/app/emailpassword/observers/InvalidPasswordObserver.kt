/*
 * Shows the invalid-password dialog on the confirmation screen on every change of the observed
 * LiveData, ignoring the value.
 */
package app.emailpassword.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordActivity

class InvalidPasswordObserver<T>(
        private val activity: ConfirmPasswordActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        activity.showInvalidPasswordDialog()
    }
}
