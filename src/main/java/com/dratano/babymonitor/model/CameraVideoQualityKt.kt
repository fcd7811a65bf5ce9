/*
 * Maps a camera's stored video settings to presets and back. The bitrate in the camera's nested
 * user settings picks the preset, and any null along that chain or any unmatched value falls back
 * to HIGH. Presets then yield display labels, string resources, or the resolution object stored on
 * the device.
 */
@file:JvmName("CameraVideoQualityKt")

package com.dratano.babymonitor.model

import androidx.annotation.StringRes

import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.model.CameraVideoQuality.HIGH
import com.dratano.babymonitor.model.CameraVideoQuality.LOW
import com.dratano.babymonitor.model.CameraVideoQuality.MEDIUM
import com.dratano.babymonitor.model.CameraVideoQuality.VERY_HIGH

/**
 * Labels come from getCameraVideoQuality, so a missing or unknown bitrate reads as 720p.
 */
internal fun getVideoQualityName(camera: DeviceEntity.DeviceCamera): String = when (getCameraVideoQuality(camera)) {
    LOW -> "184p"
    MEDIUM -> "360p"
    HIGH -> "720p"
    VERY_HIGH -> "1080p"
}

@StringRes
internal fun getCameraQualityName(camera: DeviceEntity.DeviceCamera): Int {
    // Matches the bitrate directly with the same fallback; for example, 600000 gives the medium
    // string and null gives the high one.
    return when (camera.productUserSettings?.tekBaseSettings?.baseSettings?.deviceVideoResolution?.bitrate) {
        LOW.bitrate -> R.string.monitor_settings_video_quality_settings_short_low_quality
        MEDIUM.bitrate -> R.string.monitor_settings_video_quality_settings_short_medium_quality
        HIGH.bitrate -> R.string.monitor_settings_video_quality_settings_short_high_quality
        VERY_HIGH.bitrate -> R.string.monitor_settings_video_quality_settings_short_very_high_quality
        else -> R.string.monitor_settings_video_quality_settings_short_high_quality
    }
}

internal fun getCameraVideoQuality(camera: DeviceEntity.DeviceCamera): CameraVideoQuality {
    return when (camera.productUserSettings?.tekBaseSettings?.baseSettings?.deviceVideoResolution?.bitrate) {
        LOW.bitrate -> LOW
        MEDIUM.bitrate -> MEDIUM
        HIGH.bitrate -> HIGH
        VERY_HIGH.bitrate -> VERY_HIGH
        else -> HIGH
    }
}

/**
 * Copies each preset field except streamDisplayingDelay into the device resolution model.
 */
internal fun getCameraVideoResolution(quality: CameraVideoQuality) = DeviceEntity.DeviceVideoResolution(
    quality = quality.quality,
    bitrate = quality.bitrate,
    frameRate = quality.frameRate,
    height = quality.height,
    width = quality.width
)
