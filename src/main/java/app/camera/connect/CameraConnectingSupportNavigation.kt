/*
 * Turns an ErrorDialogShower's connecting activity and a branch id into a no-argument callback, so
 * one class can supply either the help action or the Wi-Fi settings action.
 */
package app.camera.connect

import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity

class CameraConnectingSupportNavigation(
  val branch: Int,
  val host: ErrorDialogShower
) : Function0<Unit>  {
  /**
   * Ids are swapped relative to CameraConnectingHelpNavigation: here 0 opens help and finishes, 1
   * opens Wi-Fi settings.
   */
  override operator fun invoke(): Unit {
    when (this.branch) {
      0 -> {
        val activity: CameraConnectingActivity = this.host.activity
        activity.launchActivity<HelpAndSupportActivity>()
        this.host.activity.finish()
      }
      // Id 1 leaves the connecting activity running, since nothing here calls finish on it.
      1 -> this.host.activity.startWifiSettingsActivity()
      else -> throw NullPointerException()
    }
    return Unit
  }
}
