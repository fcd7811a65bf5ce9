/*
 * Holds the noise notification settings in the same four-field shape as ApuMotionSettings, with
 * each property mapped by Gson to its annotated key.
 */
package com.dratano.babymonitor.logger.model.details.apu

import com.google.gson.annotations.SerializedName

data class ApuNoiseSettings(
    @SerializedName("Parent serial number")
    val parentSerialNo: String,

    @SerializedName("Noise notification")
    val noiseNotification: Boolean,

    @SerializedName("Noise notification state")
    val noiseNotificationState: Int,

    @SerializedName("Noise notification frequency")
    val noiseNotificationFrequency: Int
)
