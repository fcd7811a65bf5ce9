package com.dratano.babymonitor.utils

/**
 * The kind of click a [ClickListener] reports.
 */
enum class ClickType {
    CLICK,
    LONG_CLICK
}
