/*
 * On each event, hides the two-way talk overlay and the talk visualization, undoing what
 * TwoWayTalkOverlayShower shows.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment

class TwoWayTalkOverlayHider(private val fragment: BabyMonitoringFragment) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        fragment.binding.twoWayTalkOverlay.makeGone()
        fragment.talkVisualizationAnimator.hideView()
    }
}
