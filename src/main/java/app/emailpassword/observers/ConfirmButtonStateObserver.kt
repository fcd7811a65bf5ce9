/*
 * Sets the confirm button on the password screen to look valid or invalid according to each
 * Boolean the LiveData emits.
 */
package app.emailpassword.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setValidBackground
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordActivity

class ConfirmButtonStateObserver<T>(
        private val activity: ConfirmPasswordActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        val isValid = t as Boolean
        activity.binding.confirmButton.setValidBackground(isValid)
    }
}
