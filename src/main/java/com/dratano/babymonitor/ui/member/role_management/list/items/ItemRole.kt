/*
 * Wraps a Role as a list row keyed by the role's id, written as a string.
 */
package com.dratano.babymonitor.ui.member.role_management.list.items

import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

data class ItemRole(val role: Role) : BaseListItem() {

    override val id: String
        get() = role.id.toString()
}
