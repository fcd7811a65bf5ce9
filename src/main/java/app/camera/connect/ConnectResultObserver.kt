/*
 * Routes a camera connection result through the activity's progress-aware result parser. A success
 * payload continues to the battery check or to the firmware update, depending on its firmware
 * flag. An error first stops the animation and camera discovery, then chooses which dialog to
 * show.
 */
package app.camera.connect

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.ui.camera_setup.connect.ConnectedCameraInfo
import com.dratano.babymonitor.ui.firmware.update.auto.AutoFirmwareUpdateActivity

/**
 * Handles the result of trying to connect to a camera.
 *
 * If the camera firmware version is not valid, the automatic firmware update is started.
 * @see ResultWrapper
 * @see CameraConnectingActivity
 */
internal class ConnectResultObserver(private val activity: CameraConnectingActivity) :
    Observer<ResultWrapper<ConnectedCameraInfo>> {

    override fun onChanged(wrapper: ResultWrapper<ConnectedCameraInfo>) {
        // An error value of 0 shows the add-camera-fail dialog. Any other value is passed to the
        // generic error dialog.
        activity.parseResultWithProgress(
            wrapper,
            success = {
                when (it?.isFirmwareVersionValid) {
                    // A null payload makes the when subject null, so neither branch runs and the
                    // screen is left unchanged.
                    true -> activity.proceedAfterBatteryCheck()
                    false -> {
                        // This branch is reached only when the payload is non-null, so the !!
                        // below cannot throw. The serial comes from the view model, not from the
                        // payload.
                        val info = FirmwareUpdateInfo(
                            tekToken = it!!.camera.tekToken,
                            cameraProductNo = activity.viewModel.cameraSerial
                        )
                        AutoFirmwareUpdateActivity.startForResult(activity, info)
                    }
                    else -> Unit
                }
            },
            errorIntMessage = {
                activity.stopAnimation()
                activity.stopDiscoverCamera()
                if (it == 0) activity.showAddCameraFailDialog()
                else activity.showErrorDialog(it)
            }
        )
    }
}
