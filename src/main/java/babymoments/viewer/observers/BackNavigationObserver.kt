/*
 * Turns each emitted Unit event into a back-navigation request on the fragment's monitoring view
 * model.
 */
package babymoments.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment

class BackNavigationObserver(private val fragment: BabyMomentsViewerFragment) : Observer<Unit> {

    override fun onChanged(unit: Unit?) {
        fragment.monitoringViewModel.toPreviousScreen()
    }
}
