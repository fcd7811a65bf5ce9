/*
 * Enables the save button while the emitted validity is true and disables it when it is false.
 */
package app.ui.username.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameActivity

class UserNameValidityObserver(val activity: UserNameActivity) : Observer<Boolean> {
    override fun onChanged(validity: Boolean) {
        activity.binding.saveButton.isEnabled = validity
    }
}
