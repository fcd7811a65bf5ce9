/*
 * A data-free footer row whose id is its class name, so every footer instance counts as the same
 * list item.
 */
package com.dratano.babymonitor.ui.member.device_selection.items

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

class ItemCameraAccessFooter : BaseListItem() {

  override val id: String
    get() = className

  companion object {
    val className: String = ItemCameraAccessFooter::class.java.name
  }
}
