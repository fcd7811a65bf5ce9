/*
 * Gson-mapped notification settings for one camera, identified by serial number. The noise and
 * motion groups run in parallel, each holding an on/off flag, a state integer and a frequency
 * integer. These spaced JSON keys match those in DefaultCameraSettings character for character.
 */
package com.dratano.babymonitor.logger.model.details.camera_settings

import com.google.gson.annotations.SerializedName

class CameraNotificationSettings(
    @SerializedName("Camera serial number")
    val cameraSerialNo: String,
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
