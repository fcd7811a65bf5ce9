/*
 * Holds both noise and motion settings under one parent serial number. Its JSON keys match those
 * in ApuNoiseSettings and ApuMotionSettings, so the same field names appear whichever of the three
 * is serialized.
 */
package com.dratano.babymonitor.logger.model.details.apu

import com.google.gson.annotations.SerializedName

data class DefaultApuSettings(
    @SerializedName("Parent serial number")
    val parentSerialNo: String,

    @SerializedName("Noise notification")
    val noiseNotification: Boolean,

    @SerializedName("Noise notification state")
    val noiseNotificationState: Int,

    @SerializedName("Noise notification frequency")
    val noiseNotificationFrequency: Int,

    @SerializedName("Motion notification")
    val motionNotification: Boolean,

    @SerializedName("Motion notification state")
    val motionNotificationState: Int,

    @SerializedName("Motion notification frequency")
    val motionNotificationFrequency: Int
)
