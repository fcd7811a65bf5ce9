/*
 * Base for list rows: content check defaults to equals, id to null.
 */
package com.dratano.babymonitor.ui.dashboard.list.list_item

abstract class BaseListItem {
    open fun areContentsTheSame(other: BaseListItem): Boolean {
        return this == other
    }

    open val id: String?
        get() = null
}
