/*
 * Pushes a new StatisticsFragment onto the activity's fragment stack on each Unit event, using the
 * push transition and no pop animation.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsFragment
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.utils.FRAGMENT_PUSH_TRANSITION
import com.dratano.babymonitor.utils.NOTHING_TRANSITION

class StatisticsOpenObserver(private val activity: BabyMonitoringMainActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {

        // Arguments are positional here, unlike the named pushAnimation and popAnimation used by
        // the viewer observers.
        activity.fragmentController.pushFragment(StatisticsFragment(), 0, FRAGMENT_PUSH_TRANSITION, NOTHING_TRANSITION)

    }
}
