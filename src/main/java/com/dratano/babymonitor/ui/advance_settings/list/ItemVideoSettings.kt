/*
 * Holds the data for the video settings row: the current resolution, three click callbacks, and
 * observable bitrate, mode and quality values for the bound layout.
 */
package com.dratano.babymonitor.ui.advance_settings.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

/**
 * There is no id or areContentsTheSame override, so the defaults from BaseListItem apply.
 */
class ItemVideoSettings(
    val videoQuality: DeviceEntity.DeviceVideoResolution,
    val onResetClick: () -> Unit,
    val onVideoModeClick: () -> Unit,
    val onVideoQualityClick: () -> Unit,
    val observableBitrate: ObservableInt,
    val observableVideoMode: ObservableField<String>,
    val observableVideoQuality: ObservableField<String>,
    val observeSettingsEnable: ObservableBoolean
) : BaseListItem()
