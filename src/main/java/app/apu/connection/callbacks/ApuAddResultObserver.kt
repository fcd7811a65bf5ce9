/*
 * Reacts to each add-APU result on the connection screen. Success hands control to the activity's
 * onApuAdded, and every kind of error ends the animation and shows an error dialog built from the
 * result.
 */
package app.apu.connection.callbacks

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo

class ApuAddResultObserver(val activity: BaseApuConnectionActivity) :
    Observer<ResultWrapper<Unit>> {
    /**
     * A null string message still opens the dialog, with an empty body from orEmpty. The title and
     * body case fills both fields of AlertInfo, while the other cases set only the message.
     */
    override fun onChanged(it: ResultWrapper<Unit>) {
        // The progress indicator is off here. Every error path stops the animation before showing a
        // dialog, turning the resource ids into strings.
        activity.parseResultWithProgress(it, {
            // Runs only for a success result, and the animation is not stopped on this path.
            activity.onApuAdded()
        }, error = { message: String? ->
            activity.stopAnimation()
            activity.showErrorDialog(AlertInfo(message = message.orEmpty()))
        }, failure = { message: String? ->
            activity.stopAnimation()
            activity.showErrorDialog(AlertInfo(message = message.orEmpty()))
        }, errorIntMessage = { message: Int ->
            activity.stopAnimation()
            activity.showErrorDialog(AlertInfo(message = activity.getString(message)))
        }, errorTitleAndMessage = { title: Int, body: Int ->
            activity.stopAnimation()
            activity.showErrorDialog(AlertInfo(activity.getString(title), activity.getString(body)))
        }, showProgress = false)
    }
}
