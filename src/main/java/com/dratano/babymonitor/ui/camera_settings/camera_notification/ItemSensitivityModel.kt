/*
 * Holds one notification settings row: its kind, string and drawable resource ids, and observable
 * switch and value holders that views can watch and change in place. The value range defaults to 0
 * through 100, with the step taken from the builder's default.
 */
package com.dratano.babymonitor.ui.camera_settings.camera_notification

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder

data class ItemSensitivityModel(
    val itemType: ItemNotificationType,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val iconRes: Int,
    val switchValue: ObservableBoolean,
    val onValueChange: ObservableInt,
    val minValue: Int = 0,
    val maxValue: Int = 100,
    val step: Int = CameraSettingsBuilder.defaultStep,
)
