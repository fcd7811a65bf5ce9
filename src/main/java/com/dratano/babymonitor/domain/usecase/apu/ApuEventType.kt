/*
 * Pairs each device event kind with its fixed string id.
 */
package com.dratano.babymonitor.domain.usecase.apu

enum class ApuEventType(val id: String) {
    BATTERY_LEVEL("Event Trigger"),
    DEVICE_STATE("Event State")
}
