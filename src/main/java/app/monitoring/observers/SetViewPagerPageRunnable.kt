package app.monitoring.observers

import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter.Companion.LIVE_STREAM_PAGE_NUMBER

class SetViewPagerPageRunnable(private val observer: ViewPagerInitObserver) : Runnable {

    override fun run() {

        // Jumps to the live stream page without smooth scrolling, so no animation runs on open.
        observer.fragment.binding.viewPager.setCurrentItem(LIVE_STREAM_PAGE_NUMBER, false)
    }
}
