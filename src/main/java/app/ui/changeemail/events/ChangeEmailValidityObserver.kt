/*
 * Passes each emitted Boolean to the setValidBackground extension on the confirm button, so the
 * button follows every change in form validity.
 */
package app.ui.changeemail.events

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setValidBackground
import com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailActivity

class ChangeEmailValidityObserver(val activity: ChangeEmailActivity) : Observer<Boolean> {
    override fun onChanged(isEnabled: Boolean) {
        activity.binding.confirmButton.setValidBackground(isEnabled)
    }
}
