/*
 * Runs one of two actions on the add-fail dialog host's activity, picked by branch: 0 starts the
 * animation and camera discovery again, and 1 returns to the dashboard and closes the connecting
 * screen.
 */
package app.camera.connect

import com.dratano.babymonitor.ext.launchActivityClearTop
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class CameraConnectingNavigation(
  val branch: Int,
  val host: CameraAddFailDialogShower
) : Function0<Unit>  {
  override operator fun invoke(): Unit {
    when (this.branch) {
      0 -> {
        val activity: CameraConnectingActivity = this.host.activity
        activity.startAnimation()
        this.host.activity.startCameraDiscovery()
      }
      1 -> {
        val activity: CameraConnectingActivity = this.host.activity
        activity.launchActivityClearTop<DashboardActivity>()
        // The activity finishes after the dashboard launch, so the connecting screen does not
        // remain behind it.
        this.host.activity.finish()
      }
      else -> throw NullPointerException()
    }
    return Unit
  }
}
