/*
 * Describes one camera row in the member permissions list: serial number, name, role, whether the
 * role is shown, and the action run on click.
 */
package com.dratano.babymonitor.ui.member.device_selection.items

import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemCameraAccess(
  val cameraSerialNo: String,
  val cameraName: String,
  val role: Role,
  val showRole: Boolean = true,
  val clickListener: () -> Unit
) : BaseListItem() {

  /**
   * The serial number is the row's identity, so a renamed camera is the same item with changed
   * contents.
   */
  override val id: String
    get() = cameraSerialNo

  // Compares the displayed content only; the click listener is ignored.
  override fun areContentsTheSame(other: BaseListItem): Boolean {
    if (this === other) return true
    if (this::class.java != other::class.java) return false

    other as ItemCameraAccess

    if (cameraSerialNo != other.cameraSerialNo) return false
    if (cameraName != other.cameraName) return false
    if (role != other.role) return false
    if (showRole != other.showRole) return false

    return true
  }
}
