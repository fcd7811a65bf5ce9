/*
 * Closes the change-email activity each time the observed LiveData emits, whatever the value,
 * including null.
 */
package app.ui.changeemail.events

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailActivity

class ChangeEmailFinishObserver(val activity: ChangeEmailActivity) : Observer<Unit> {
    override fun onChanged(event: Unit?) {
        activity.finish()
    }
}
