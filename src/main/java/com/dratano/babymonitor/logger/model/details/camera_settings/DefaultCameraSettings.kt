/*
 * Gson-mapped snapshot of one camera's settings that merges the fields of the notification,
 * background audio, volume, video, Wi-Fi and firmware classes under identical JSON keys. Keeping
 * those key strings in step means each value has one JSON name whether it appears in a
 * single-setting object or here. Renaming a key here alone would split that naming. Front light,
 * sleep mode and night vision have no field in this class. As a plain class, it gets no generated
 * equals or toString.
 */
package com.dratano.babymonitor.logger.model.details.camera_settings

import com.google.gson.annotations.SerializedName

class DefaultCameraSettings(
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
    val motionNotificationFrequency: Int,
    @SerializedName("Background audio enables")
    val backgroundAudio: Boolean,
    @SerializedName("Speaker volume")
    val speakerVolume: Int,
    @SerializedName("Volume enabled")
    val volumeEnabled: Boolean,
    @SerializedName("Video quality")
    val videoQuality: String,
    @SerializedName("Wifi name")
    val wifiName: String,
    @SerializedName("Firmware version")
    val firmwareVersion: String
)
