/*
 * UI battery states, each pairing the id of a DomainBatteryLevel constant with the string resource
 * shown for it. Matching works on the shared id strings.
 */
package com.dratano.babymonitor.ui.apu_settings.models

import androidx.annotation.StringRes

import com.dratano.babymonitor.R

enum class BatteryLevel(val id: String, @StringRes val levelName: Int) {
    CRITICAL(
        DomainBatteryLevel.CRITICAL.id,
        R.string.apu_settings_battery_state_critical
    ),
    LOW(DomainBatteryLevel.LOW.id, R.string.apu_settings_battery_state_low),
    NORMAL(DomainBatteryLevel.NORMAL.id, R.string.apu_settings_battery_state_normal),
    CHARGED(DomainBatteryLevel.CHARGED.id, R.string.apu_settings_battery_state_fully_charged),
    UNKNOWN(DomainBatteryLevel.UNKNOWN.id, R.string.apu_settings_battery_state_unknown),
    CHECKING(DomainBatteryLevel.CHECKING.id, R.string.apu_settings_battery_state_checking);

    companion object {
        /**
         * Ids are checked against each constant in turn. Null or an unmatched id gives CHECKING,
         * not UNKNOWN as in DomainBatteryLevel.from, so "battery low" becomes LOW and a missing id
         * reads as checking.
         */
        fun from(id: String?): BatteryLevel {
            return when {
                CRITICAL.id == id -> CRITICAL
                LOW.id == id -> LOW
                NORMAL.id == id -> NORMAL
                CHARGED.id == id -> CHARGED
                UNKNOWN.id == id -> UNKNOWN
                else -> CHECKING
            }
        }
    }
}
