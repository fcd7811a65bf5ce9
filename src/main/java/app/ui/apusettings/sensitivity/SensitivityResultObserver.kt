/*
 * Sends each sensitivity save result to the activity's progress-aware result parser, along with a
 * callback that finishes the activity.
 */
package app.ui.apusettings.sensitivity

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityActivity

/**
 * activity is public so that SensitivityResultFinishFunction can reach it through this observer.
 */
internal class SensitivityResultObserver(val activity: BaseApuSensitivityActivity) :
    Observer<ResultWrapper<Unit>> {

    override fun onChanged(t: ResultWrapper<Unit>) {
        activity.parseResultWithProgress(t, SensitivityResultFinishFunction(this))
    }
}
