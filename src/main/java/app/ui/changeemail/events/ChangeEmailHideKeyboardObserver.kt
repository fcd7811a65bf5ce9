/*
 * Hides the soft keyboard each time the observed LiveData emits. It reaches the new-email field
 * through the activity's view binding.
 */
package app.ui.changeemail.events

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailActivity

class ChangeEmailHideKeyboardObserver(val activity: ChangeEmailActivity) : Observer<Unit> {
    override fun onChanged(event: Unit) {
        activity.hideKeyboard(activity.binding.newEmailEditText)
    }
}
