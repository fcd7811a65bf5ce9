/*
 * Title and message for an alert. Both default to empty, so a caller may set only one.
 */
package com.dratano.babymonitor.ui.baby_monitoring.model

data class AlertInfo(
    val title: String = "",
    val message: String = ""
)
