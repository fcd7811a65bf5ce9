/*
 * Acts on the baby monitoring fragment held by a firmware update observer: branch 0 shows the
 * update-initiated dialog with the captured update info, and branch 1 closes the hosting activity.
 */
package app.monitoring.observers

import androidx.fragment.app.FragmentActivity

import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo

class FirmwareUpdateDialogAction(
  val branch: Int,
  val fragment: FirmwareUpdateObserver,
  val firmwareUpdateInfo: FirmwareUpdateInfo
) : Function0<Unit>  {
  override operator fun invoke(): Unit {
    when (this.branch) {
      0 -> this.fragment.fragment.showFirmwareUpdateInitiatedDialog(this.firmwareUpdateInfo)
      1 -> {
        val it: BabyMonitoringFragment = this.fragment.fragment
        // The fragment may be detached, in which case getActivity returns null and nothing is
        // finished.
        val activity: FragmentActivity? = it.getActivity()
        if (activity != null) {
          activity.finish()
        }
      }
      else -> throw NullPointerException()
    }
    return Unit
  }
}
