/*
 * Closes the user-name activity each time the observed LiveData emits.
 */
package app.ui.username.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameActivity

class UserNameFinishObserver(val activity: UserNameActivity) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        activity.finish()
    }
}
