/*
 * Lists the three ways an opened notification can affect monitoring.
 */
package com.dratano.babymonitor.ui.baby_monitoring

enum class NotificationOpenMode {
    RELOAD_MONITORING,
    RETURN_TO_ROOT,
    NONE
}
