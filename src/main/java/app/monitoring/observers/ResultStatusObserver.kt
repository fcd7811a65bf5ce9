/*
 * Feeds each wrapped baby moment result to the activity's parseResultWithProgress, passing
 * NoOpMomentHandler so the parsed moment itself is ignored.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo

class ResultStatusObserver(private val activity: BabyMonitoringMainActivity) : Observer<ResultWrapper<BabyMomentInfo>> {
    override fun onChanged(resultWrapper: ResultWrapper<BabyMomentInfo>) {
        activity.parseResultWithProgress(resultWrapper, NoOpMomentHandler)
    }
}
