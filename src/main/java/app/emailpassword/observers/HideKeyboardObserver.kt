/*
 * Hides the soft keyboard from the current-password field of the confirmation screen each time the
 * observed LiveData changes, whatever the value.
 */
package app.emailpassword.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordActivity

class HideKeyboardObserver<T>(
        private val activity: ConfirmPasswordActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        activity.hideKeyboard(activity.binding.currentPasswordEditText)
    }
}
