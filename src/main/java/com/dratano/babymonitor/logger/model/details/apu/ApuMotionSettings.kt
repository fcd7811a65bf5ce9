/*
 * Holds motion notification settings and a parent serial number; Gson reads and writes each
 * property under the spaced, human-readable key in its SerializedName annotation.
 */
package com.dratano.babymonitor.logger.model.details.apu

import com.google.gson.annotations.SerializedName

data class ApuMotionSettings(
    @SerializedName("Parent serial number")
    val parentSerialNo: String,

    @SerializedName("Motion notification")
    val motionNotification: Boolean,

    @SerializedName("Motion notification state")
    val motionNotificationState: Int,

    @SerializedName("Motion notification frequency")
    val motionNotificationFrequency: Int
)
