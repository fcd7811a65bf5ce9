/*
 * Opens the change-email screen for the emitted address, delegating to ChangeEmailActivity.launch
 * with the settings activity as the context.
 */
package ui.user_settings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity
import com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailActivity

class LaunchChangeEmailObserver(val activity: UserSettingsActivity) : Observer<String> {
    override fun onChanged(userEmail: String) {
        ChangeEmailActivity.launch(activity, userEmail)
    }
}
