package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity

class ResultStatusObserver(private val activity: BabyMonitoringMainActivity) : Observer<ResultWrapper<*>> {
    override fun onChanged(resultWrapper: ResultWrapper<*>) {
        // Every result goes through progress handling; NoOpMomentHandler makes baby moment
        // callbacks do nothing.
        activity.parseResultWithProgress(resultWrapper, NoOpMomentHandler)
    }
}
