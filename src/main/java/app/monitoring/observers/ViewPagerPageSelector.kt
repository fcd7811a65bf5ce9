package app.monitoring.observers

import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class ViewPagerPageSelector(private val fragment: BabyMonitoringFragment) : Runnable {
    override fun run() {
        // Jumps to page index 1 without animation, unlike the talk overlay's switch.
        fragment.binding.viewPager.setCurrentItem(1, false)
    }
}
