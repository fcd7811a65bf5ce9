/*
 * Shows the emitted user name in the settings screen's name view, and a null value is passed
 * straight to the view.
 */
package ui.user_settings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class UserNameTextObserver(val activity: UserSettingsActivity) : Observer<String> {
    override fun onChanged(userName: String?) {
        activity.binding.userName.text = userName
    }
}
