/*
 * On each emitted event, asks the fragment's host activity, if still attached, to perform a back
 * press.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class BackPressObserver(private val fragment: BabyMonitoringFragment) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        fragment.activity?.onBackPressed()
    }
}
