/*
 * Handles the camera-offline alert by branch: 0 shuts down streaming and then shows the alert, and
 * 1 dismisses the alert.
 */
package app.monitoring.observers

import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity

class BabyMonitoringStopAction(
  val branch: Int,
  val activity: BabyMonitoringMainActivity
) : Function0<Unit>  {
  override operator fun invoke(): Unit {
    when (this.branch) {
      0 -> {
        // Streaming is shut down before the alert appears.
        this.activity.viewModel.shutDownStreaming()
        this.activity.showCameraOfflineAlert()
      }
      1 -> this.activity.dismissCameraOfflineAlert()
      else -> throw NullPointerException()
    }
    return Unit
  }
}
