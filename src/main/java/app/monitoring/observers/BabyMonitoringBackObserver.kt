package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity

/**
 * Observer gọi onBackPressed() của BM screen khi người dùng ấn Back
 *
 */
class BabyMonitoringBackObserver(private val activity: BabyMonitoringMainActivity) : Observer<Unit> {
    /**
     * Goes through the activity's back handling, as a Back press would.
     */
    override fun onChanged(value: Unit) {

        activity.onBackPressed()

    }
}
