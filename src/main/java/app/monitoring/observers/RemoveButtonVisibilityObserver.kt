/*
 * Passes each admin flag to the fragment, which adjusts the remove button's visibility from it.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class RemoveButtonVisibilityObserver(private val fragment: BabyMonitoringFragment) : Observer<Boolean> {
    override fun onChanged(isAdmin: Boolean) {
        fragment.adjustRemoveButtonVisibility(isAdmin)
    }

}
