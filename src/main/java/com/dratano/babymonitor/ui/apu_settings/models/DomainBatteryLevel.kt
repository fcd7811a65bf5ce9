/*
 * Battery levels keyed by the id strings that BatteryLevel reuses. from returns the constant whose
 * id equals the given string. It returns UNKNOWN for null or any other value.
 */
package com.dratano.babymonitor.ui.apu_settings.models

enum class DomainBatteryLevel(val id: String) {
    CRITICAL("battery critical"),
    LOW("battery low"),
    NORMAL("battery normal"),
    CHARGED("battery charged"),
    UNKNOWN("unknown"),
    CHECKING("checking");

    companion object {
        fun from(id: String?): DomainBatteryLevel {
            return when {
                CRITICAL.id == id -> CRITICAL
                LOW.id == id -> LOW
                NORMAL.id == id -> NORMAL
                CHARGED.id == id -> CHARGED
                CHECKING.id == id -> CHECKING
                else -> UNKNOWN
            }
        }
    }
}
