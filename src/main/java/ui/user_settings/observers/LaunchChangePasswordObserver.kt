/*
 * Opens the change-password screen for the emitted user id, delegating to
 * ChangePasswordActivity.launch with the settings activity as the context.
 */
package ui.user_settings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity

class LaunchChangePasswordObserver(val activity: UserSettingsActivity) : Observer<String> {
    override fun onChanged(userId: String) {
        ChangePasswordActivity.launch(activity, userId)
    }
}
