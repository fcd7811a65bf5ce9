/*
 * On each event, puts the remove baby moments view in its closed state, then closes it via the
 * animator and hides the overlay.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class RemoveViewCloser(private val fragment: BabyMonitoringFragment) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        fragment.binding.removeBabyMomentsView.toClosedState()
        fragment.removeViewAnimator.closeRemoveView()
        fragment.removeViewAnimator.hideOverlay()
    }

}
