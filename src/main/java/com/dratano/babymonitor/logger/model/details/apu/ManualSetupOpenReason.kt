/*
 * Holds the reason strings for opening manual setup; deviceOffline is the only one defined.
 */
package com.dratano.babymonitor.logger.model.details.apu

object ManualSetupOpenReason {
    const val DEVICE_OFFLINE = "deviceOffline"
}
