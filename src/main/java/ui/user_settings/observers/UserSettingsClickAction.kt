/*
 * Fires a user settings action chosen by branch from an untyped user value: branches 0 to 2 cast
 * it to a user, and branch 3 casts it to a list of cameras with devices.
 */
package ui.user_settings.observers

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ext.devices.toOwnerCameraWithDisconnectedApu
import com.dratano.babymonitor.ui.user_settings.UserSettingsViewModel

class UserSettingsClickAction(
  val branch: Int,
  val viewModel: UserSettingsViewModel,
  val user: Any
) : Function0<Unit>  {
  /**
   * A user value of the wrong type for the branch fails its cast when invoked.
   */
  override operator fun invoke(): Unit {
    when (this.branch) {
      0 -> viewModel.getOnOptInClick().setValue((this.user as DomainEntity.User).djdUserId)
      1 -> viewModel.getOnChangeEmailEvent().setValue((this.user as DomainEntity.User).email)
      // Change password sends the user id, the same value that opt-in sends on branch 0.
      2 -> viewModel.getOnChangePasswordEvent().setValue((this.user as DomainEntity.User).djdUserId)
      // Passes true when at least one owner camera with a disconnected Apu exists; an empty list
      // gives false.
      3 -> viewModel.onAddDeviceClick(!(this.user as List<DeviceEntity.CameraWithDevices>).toOwnerCameraWithDisconnectedApu().isEmpty())
      else -> throw NullPointerException()
    }
    return Unit
  }
}
