/*
 * Null-safe readers of noise and motion alert settings from an ApuUserSettings chain. A null
 * receiver or any missing link gives a fixed default: false for alerts,
 * ApuSettingsBuilder.FREQUENCY_120 for frequency and SENSITIVITY_60 for sensitivity.
 */
package com.dratano.babymonitor.ext.devices

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsBuilder

fun DeviceEntity.ApuUserSettings?.getNoiseAlerts(): Boolean {
    return this?.tekBaseSettings?.baseSettings?.noiseAlerts?.state ?: false
}

fun DeviceEntity.ApuUserSettings?.getNoiseFrequency(): Int {
    return this?.tekBaseSettings?.baseSettings?.noiseSensitivity?.frequency ?: ApuSettingsBuilder.FREQUENCY_120
}

fun DeviceEntity.ApuUserSettings?.getNoiseSensitivity(): Int {
    // Sensitivity comes from the state field of noiseSensitivity, and frequency comes from the
    // frequency field of that same object.
    return this?.tekBaseSettings?.baseSettings?.noiseSensitivity?.state ?: ApuSettingsBuilder.SENSITIVITY_60
}

fun DeviceEntity.ApuUserSettings?.getMotionAlerts(): Boolean {
    return this?.tekBaseSettings?.baseSettings?.motionAlerts?.state ?: false
}

fun DeviceEntity.ApuUserSettings?.getMotionFrequency(): Int {
    return this?.tekBaseSettings?.baseSettings?.motionSensitivity?.frequency ?: ApuSettingsBuilder.FREQUENCY_120
}

fun DeviceEntity.ApuUserSettings?.getMotionSensitivity(): Int {
    return this?.tekBaseSettings?.baseSettings?.motionSensitivity?.state ?: ApuSettingsBuilder.SENSITIVITY_60
}
