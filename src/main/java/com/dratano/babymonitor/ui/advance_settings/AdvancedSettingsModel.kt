/*
 * Groups mic gain, network caching, video resolution and three on/off flags into one data class
 * whose fields can be changed in place.
 */
package com.dratano.babymonitor.ui.advance_settings

import com.dratano.babymonitor.domain.model.DeviceEntity

/**
 * Every property is a var, so equals and hashCode follow the current values, and an instance
 * changed after being stored in a hash set or map key can no longer be found there.
 */
data class AdvancedSettingsModel(
    var isSettingsEnable: Boolean,
    var micGainValue: Int,
    var isLocalConnectivityEnabled: Boolean,
    var isStatisticsEnabled: Boolean,
    var networkCachingValue: Int,
    var videoSettings: DeviceEntity.DeviceVideoResolution
) {
    /**
     * Builds the same text the generated data class toString would give, as name=value pairs in
     * declaration order, with videoSettings rendered through its own toString.
     */
    override fun toString(): String = StringBuilder()
        .append("AdvancedSettingsModel(")
        .append("isSettingsEnable=")
        .append(this.isSettingsEnable)
        .append(", ")
        .append("micGainValue=")
        .append(this.micGainValue)
        .append(", ")
        .append("isLocalConnectivityEnabled=")
        .append(this.isLocalConnectivityEnabled)
        .append(", ")
        .append("isStatisticsEnabled=")
        .append(this.isStatisticsEnabled)
        .append(", ")
        .append("networkCachingValue=")
        .append(this.networkCachingValue)
        .append(", ")
        .append("videoSettings=")
        .append(this.videoSettings.toString())
        .append(")")
        .toString()
}
