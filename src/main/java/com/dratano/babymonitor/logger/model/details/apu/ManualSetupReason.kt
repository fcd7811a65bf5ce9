/*
 * Holds the manual setup reason strings; the value matches ManualSetupOpenReason's, but the two
 * objects are separate.
 */
package com.dratano.babymonitor.logger.model.details.apu

object ManualSetupReason {
    const val DEVICE_OFFLINE = "deviceOffline"
}
