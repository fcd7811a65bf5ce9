/*
 * Opens the password-confirmation screen when the observed LiveData emits a new email address.
 * ConfirmPasswordActivity.launch gets the activity's userEmail and the emitted address.
 */
package app.ui.changeemail.events

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailActivity
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordActivity

class ChangeEmailPasswordObserver(val activity: ChangeEmailActivity) : Observer<String> {
    override fun onChanged(newEmail: String) {
        ConfirmPasswordActivity.launch(activity, activity.userEmail, newEmail)
    }
}
