package app.monitoring.observers

import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter.Companion.LIVE_STREAM_PAGE_NUMBER

class ViewPagerPageSelector(private val fragment: BabyMonitoringFragment) : Runnable {
    override fun run() {
        // Jumps to the live stream page without animation, unlike the talk overlay's switch.
        fragment.binding.viewPager.setCurrentItem(LIVE_STREAM_PAGE_NUMBER, false)
    }
}
