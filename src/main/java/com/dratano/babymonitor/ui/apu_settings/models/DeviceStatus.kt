/*
 * UI device connection states, each tying a DomainDeviceStatus id to the string resource shown for
 * it. UNKNOWN and CHECKING reuse the battery-state strings.
 */
package com.dratano.babymonitor.ui.apu_settings.models

import androidx.annotation.StringRes

import com.dratano.babymonitor.R

enum class DeviceStatus(val id: String, @StringRes val statusName: Int) {
    ONLINE(DomainDeviceStatus.ONLINE.id, R.string.common_views_online),
    OFFLINE(DomainDeviceStatus.OFFLINE.id, R.string.common_views_offline),
    UNKNOWN(
        DomainDeviceStatus.UNKNOWN.id,
        R.string.apu_settings_battery_state_unknown
    ),
    CHECKING(
        DomainDeviceStatus.CHECKING.id,
        R.string.apu_settings_battery_state_checking
    );

    companion object {
        /**
         * Any id other than online, offline or checking maps to UNKNOWN, and so does null.
         */
        fun from(id: String?): DeviceStatus {
            return when {
                ONLINE.id == id -> ONLINE
                OFFLINE.id == id -> OFFLINE
                CHECKING.id == id -> CHECKING
                else -> UNKNOWN
            }
        }
    }
}
