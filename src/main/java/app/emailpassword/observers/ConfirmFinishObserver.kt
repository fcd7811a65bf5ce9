/*
 * Closes the password confirmation screen on any change of the observed LiveData, ignoring its
 * value.
 */
package app.emailpassword.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordActivity

class ConfirmFinishObserver<T>(
        private val activity: ConfirmPasswordActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        activity.finish()
    }
}
