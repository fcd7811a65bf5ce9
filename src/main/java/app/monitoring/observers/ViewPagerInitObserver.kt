/*
 * Sets the portrait pager position to 1, then posts SetViewPagerPageRunnable so the live stream
 * page is selected on a later pass of the view's message queue.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class ViewPagerInitObserver(val fragment: BabyMonitoringFragment) : Observer<Unit> {

    override fun onChanged(value: Unit) {

        fragment.portraitViewPagerPosition = 1
        fragment.binding.viewPager.post(SetViewPagerPageRunnable(this))

    }
}
