/*
 * Handles connection results on the APU screen. Success does nothing, and an error stops the
 * animation and reports failure to the activity.
 */
package app.apu.connection.callbacks

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity

class ConnectionResultObserver(val activity: BaseApuConnectionActivity) :
    Observer<ResultWrapper<Boolean>> {
    override fun onChanged(it: ResultWrapper<Boolean>) {
        // Null data is passed on as false, so only an explicit true reaches onConnectionFailed as
        // true.
        activity.parseResultWithProgress(it, success = IgnoreBooleanAction,
            error = { _: String? ->
                activity.stopAnimation()
                val connectionFailedResponse = it.data
                activity.onConnectionFailed(connectionFailedResponse != null && connectionFailedResponse)
            }, showProgress = false)
    }
}
