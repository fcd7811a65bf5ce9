/*
 * On each emitted event, tells the live stream page held by the fragment's pager adapter to start
 * streaming.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class LiveStreamStartObserver(private val fragment: BabyMonitoringFragment) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        fragment.viewPagerAdapter.liveStreamPage.startStreaming()
    }

}
