/*
 * Function object that passes each camera serial number and status pair straight to the activity's
 * view model.
 */
package app.monitoring.observers

import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity

class CameraStatusForwarder(private val activity: BabyMonitoringMainActivity) : (String, String) -> Unit {
    override fun invoke(cameraSerialNo: String, status: String) {
        activity.viewModel.onCameraStatusChanged(cameraSerialNo, status)
    }
}
