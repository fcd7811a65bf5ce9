/*
 * Holds the reason strings for retrying the connection; deviceOffline is the only compile-time
 * constant here.
 */
package com.dratano.babymonitor.logger.model.details.apu

object RetryConnectApuReason {
    const val DEVICE_OFFLINE = "deviceOffline"
}
