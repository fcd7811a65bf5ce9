/*
 * Closes the verification screen whenever the observed LiveData changes, whatever the value.
 */
package app.email_change.handlers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationActivity

class VerificationFinishObserver<T>(
        private val activity: ChangeEmailVerificationActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        activity.finish()
    }
}
