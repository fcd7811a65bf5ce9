/*
 * Marks the header row; every instance shares the class's canonical name as its id, so lists treat
 * all headers as one item.
 */
package com.dratano.babymonitor.ui.apu_setup.select_camera.list

import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

class ItemHeader : BaseListItem() {
    // To identify a unique header:
    override val id: String?
        get() = canonicalName

    companion object {
        @JvmField
        val canonicalName: String? = ItemHeader::class.java.canonicalName
    }
}
