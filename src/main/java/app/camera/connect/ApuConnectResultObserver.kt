package app.camera.connect

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity

/**
 * Handles the result of the APU connection.
 *
 * On success it checks whether the APU is connected for the camera, or finishes the activity
 * when there is no camera product number; on error it shows the error dialog.
 * @see ResultWrapper
 * @see CameraConnectingActivity
 */
internal class ApuConnectResultObserver(private val activity: CameraConnectingActivity) :
    Observer<ResultWrapper<Unit>> {
    override fun onChanged(t: ResultWrapper<Unit>) {
        // With no camera product number there is nothing to check, so the activity finishes. On
        // error only the animation stops, and discovery keeps running.
        activity.parseResultWithProgress(
            t,
            success = { activity.cameraProductNo?.let(activity.viewModel::checkIfApuConnected) ?: activity.finish() },
            errorIntMessage = {
                activity.stopAnimation()
                activity.showErrorDialog(it)
            }
        )
    }

}
