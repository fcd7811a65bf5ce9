/*
 * Mutes the live stream page held by the fragment's view pager adapter on each Unit event.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class MuteLiveStreamObserver(private val fragment: BabyMonitoringFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {

        fragment.viewPagerAdapter.liveStreamPage.mute()


    }
}
