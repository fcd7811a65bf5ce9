package app.dashboard.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.enums.InviteAcceptanceStatus
import com.dratano.babymonitor.ui.dashboard.DashboardViewModel

/**
 * Id 0 sets the camera's invite status to YES and id 1 to NO, for the camera's djgUserId and
 * pairedProductId.
 */
class InviteStatusHandler(
  val branch: Int,
  val viewModel: DashboardViewModel
) : Function1<DeviceEntity.DeviceCamera, Unit>  {
  override operator fun invoke(p1: DeviceEntity.DeviceCamera): Unit {
    when (this.branch) {
      0 -> this.viewModel.setInviteAcceptanceStatus(p1, InviteAcceptanceStatus.YES)
      1 -> this.viewModel.setInviteAcceptanceStatus(p1, InviteAcceptanceStatus.NO)
      else -> throw NullPointerException()
    }
    return Unit
  }
}
