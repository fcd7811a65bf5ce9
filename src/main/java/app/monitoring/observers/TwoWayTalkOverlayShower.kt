package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class TwoWayTalkOverlayShower(private val fragment: BabyMonitoringFragment) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        // Moves the pager to page index 1, which may animate, before showing the overlay and
        // visualization.
        fragment.binding.viewPager.setCurrentItem(1)
        fragment.binding.twoWayTalkOverlay.makeVisible()
        fragment.talkVisualizationAnimator.showView()
    }
}
