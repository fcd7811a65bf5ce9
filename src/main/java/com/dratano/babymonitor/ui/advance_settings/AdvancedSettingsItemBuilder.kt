/*
 * Collects the rows of the advanced settings list in call order. Each add method appends one
 * switch, slider or video row and returns the builder, so calls can be chained; build then hands
 * back the collected rows. The statistics and local connectivity switches, and the network caching
 * slider, take their starting value from SharedPreferenceManager. Microphone gain and the video
 * row take theirs from arguments. Every row receives the caller's enabled flag and a listener or
 * callbacks for user changes.
 */
package com.dratano.babymonitor.ui.advance_settings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSlider
import com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSwitch
import com.dratano.babymonitor.ui.advance_settings.list.ItemVideoSettings
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem

/**
 * This builder provides developer with some convenient methods to add multiple view types into [AdvancedSettingsAdapter]
 */
class AdvancedSettingsItemBuilder(
    val sharedPreferences: SharedPreferenceManager,
    val cameraSerialNo: String
) {

    /**
     * Rows appear in the order the add methods are called; calling the same method twice gives two
     * rows.
     */
    private val items: MutableList<BaseListItem> = mutableListOf()

    fun addStatistics(
        observeSettingsEnable: ObservableBoolean,
        listener: (Boolean) -> Unit
    ): AdvancedSettingsItemBuilder {
        // The starting switch state is read from preferences for the cameraSerialNo given to the
        // constructor.
        items.add(
            ItemSettingsSwitch(
                R.string.advanced_settings_statistics,
                sharedPreferences.isStatisticsEnabled(cameraSerialNo),
                observeSettingsEnable,
                listener
            )
        )
        return this
    }

    fun addNetworkCaching(
        cameraSerialNo: String,
        observeSettingsEnable: ObservableBoolean,
        listener: (Int) -> Unit
    ): AdvancedSettingsItemBuilder {
        // The cameraSerialNo parameter shadows the constructor property, so the stored caching
        // value is read for the serial passed to this call, not the one the builder was made with.
        items.add(
            ItemSettingsSlider(
                sharedPreferences.getNetworkCachingValue(cameraSerialNo),
                R.string.advanced_settings_network_caching,
                1000,
                observeSettingsEnable,
                listener,
                100,
                5000
            )
        )
        return this
    }

    fun addLocalConnectivity(
        observeSettingsEnable: ObservableBoolean,
        listener: (Boolean) -> Unit
    ): AdvancedSettingsItemBuilder {
        items.add(
            ItemSettingsSwitch(
                R.string.advanced_settings_local_connectivity,
                sharedPreferences.isLocalConnectivityEnabled(cameraSerialNo),
                observeSettingsEnable,
                listener
            )
        )
        return this
    }

    fun addMicrophoneGain(
        microphoneGain: Int,
        observeSettingsEnable: ObservableBoolean,
        listener: (Int) -> Unit
    ): AdvancedSettingsItemBuilder {
        // The gain comes from the caller, not from preferences. Only six arguments are given, so
        // ItemSettingsSlider's default values fill the remaining positions.
        items.add(
            ItemSettingsSlider(
                microphoneGain,
                R.string.advanced_settings_microphone_gain,
                60,
                observeSettingsEnable,
                listener
            )
        )
        return this
    }

    fun addVideoSettings(
        cameraVideoQuality: DeviceEntity.DeviceVideoResolution,
        onResetClick: () -> Unit,
        onVideoModeClick: () -> Unit,
        onVideoQualityClick: () -> Unit,
        observableBitrate: ObservableInt,
        observableVideoMode: ObservableField<String>,
        observableVideoQuality: ObservableField<String>,
        observeSettingsEnable: ObservableBoolean
    ): AdvancedSettingsItemBuilder {
        // The observables and callbacks are passed through as the same instances, so the caller's
        // later updates to bitrate, mode or quality reach this row.
        items.add(
            ItemVideoSettings(
                cameraVideoQuality,
                onResetClick,
                onVideoModeClick,
                onVideoQualityClick,
                observableBitrate,
                observableVideoMode,
                observableVideoQuality,
                observeSettingsEnable
            )
        )
        return this
    }

    /**
     * Returns the internal mutable list itself, not a copy, so any add call after build also
     * changes the list already handed out.
     */
    fun build(): List<BaseListItem> = items
}
