/*
 * Runs one of two actions on the dialog host's activity, picked by branch: 0 opens Wi-Fi settings,
 * and 1 opens help and support.
 */
package app.camera.connect

import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity

class CameraConnectingHelpNavigation(
  val branch: Int,
  val host: CameraNotFoundDialogShower
) : Function0<Unit>  {
  override operator fun invoke(): Unit {
    when (this.branch) {
      0 -> this.host.activity.startWifiSettingsActivity()
      1 -> {
        val activity: CameraConnectingActivity = this.host.activity
        activity.launchActivity<HelpAndSupportActivity>()
        // Finishing after the launch takes the connecting screen off the back stack.
        this.host.activity.finish()
      }
      else -> throw NullPointerException()
    }
    return Unit
  }
}
