/*
 * Holds a header row's text; its id, one less than the admin role's id, becomes its adapter key.
 */
package com.dratano.babymonitor.ui.member.role_management.list.items

import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemRoleSelectionHeader(val text: String) : BaseListItem() {
    override val id: String
        get() = (Role.ADMIN.id - 1).toString()
}
