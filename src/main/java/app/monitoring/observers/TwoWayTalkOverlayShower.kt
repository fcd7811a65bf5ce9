package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter.Companion.LIVE_STREAM_PAGE_NUMBER

class TwoWayTalkOverlayShower(private val fragment: BabyMonitoringFragment) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        // Moves the pager to the live stream page, which may animate, before showing the overlay and
        // visualization.
        fragment.binding.viewPager.setCurrentItem(LIVE_STREAM_PAGE_NUMBER)
        fragment.binding.twoWayTalkOverlay.makeVisible()
        fragment.talkVisualizationAnimator.showView()
    }
}
