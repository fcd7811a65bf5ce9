/*
 * Closes the settings activity on every emission; the Unit payload, even when null, is never read.
 */
package ui.user_settings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class FinishActivityObserver(val activity: UserSettingsActivity) : Observer<Unit> {
    override fun onChanged(result: Unit?) {
        activity.finish()
    }
}
