/*
 * Callbacks a host implements to hear quick-settings open, close and standby events.
 */
package com.dratano.babymonitor.ui.baby_monitoring.quick_settings

interface QuickSettingsListener {

    fun onOpenClicked()

    fun onCloseClicked()

    fun onStandByChecked(isEnabled: Boolean)

    fun onStandbyEnabled()
}
