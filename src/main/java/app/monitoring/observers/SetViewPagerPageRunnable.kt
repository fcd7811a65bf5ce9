package app.monitoring.observers

class SetViewPagerPageRunnable(private val observer: ViewPagerInitObserver) : Runnable {

    override fun run() {

        // Jumps to page 1 without smooth scrolling, so no animation runs on open.
        observer.fragment.binding.viewPager.setCurrentItem(1, false)
    }
}
