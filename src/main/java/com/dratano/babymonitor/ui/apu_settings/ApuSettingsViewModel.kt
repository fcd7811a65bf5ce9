/*
 * Backs the APU settings screen. initSettings subscribes to the use case's flowable for a product
 * number and turns each emitted domain record into a list of setting rows through
 * ApuSettingsItemBuilder. That list is then published on settingItems. Row clicks and back presses
 * are sent as one-shot SingleLiveEvent signals, which the view observes through the getters at the
 * bottom.
 */
package com.dratano.babymonitor.ui.apu_settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dratano.babymonitor.domain.usecase.apu.ApuUseCase
import com.dratano.babymonitor.ui.apu_settings.models.ApuInfo
import com.dratano.babymonitor.ui.apu_settings.models.BatteryLevel
import com.dratano.babymonitor.ui.apu_settings.models.DeviceStatus
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

class ApuSettingsViewModel(
    private val apuUseCase: ApuUseCase
) : ViewModel() {

    /**
     * Holds the settings subscription so onCleared can dispose of it along with the ViewModel.
     */
    private val disposables = CompositeDisposable()

    private val settingItems = MutableLiveData<List<BaseListItem>>()

    private val backClickEvent = SingleLiveEvent<Unit>()

    private val motionSensitivityClickedEvent = SingleLiveEvent<Unit>()

    private val noiseSensitivityClickedEvent = SingleLiveEvent<Unit>()

    private val helpClickEvent = SingleLiveEvent<Unit>()

    /**
     * Init APU settings. Nothing is loaded when no TEK token is given.
     *
     * @param tekToken     TEK token of the selected camera.
     * @param apuProductNo device productNo.
     */
    fun initSettings(
        tekToken: String?,
        apuProductNo: String
    ) {
        if (tekToken == null) return

        // Each emission rebuilds the whole row list, so a later status change replaces the list
        // already shown. Calling initSettings again adds a second subscription next to the first.
        disposables.add(
            apuUseCase
                .getApuFlowableBySerialNo()
                .execute(apuProductNo)
                .map { domainInfo ->
                    val apuInfo = ApuInfo(
                        BatteryLevel.from(domainInfo.batteryLevel.id),
                        DeviceStatus.from(domainInfo.onlineStatus.id)
                    )
                    // The click lambdas only raise the matching one-shot event for observers and
                    // never change settingItems.
                    ApuSettingsItemBuilder(domainInfo)
                        .addMotionSensitivity { motionSensitivityClickedEvent.call() }
                        .addNoiseSensitivity { noiseSensitivityClickedEvent.call() }
                        .addBatteryLevel(apuInfo.batteryLevel)
                        .addDeviceStatus(apuInfo.deviceStatus)
                        .addHelpAndSupport { helpClickEvent.call() }
                        .build()
                }.subscribe(
                    { settings -> settingItems.value = settings },
                    { /* errors are ignored */ }
                )
        )
    }

    fun onBackPressed() {
        backClickEvent.call()
    }

    /**
     * Clearing stops the flowable subscription, so no emission can write to settingItems once the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * These getters return the mutable holders themselves, so observers receive exactly the values
     * set inside the subscription.
     */
    val onSettingItemsReadyEvent get() = settingItems

    val onBackClickEvent get() = backClickEvent

    val onMotionSensitivityClickedEvent get() = motionSensitivityClickedEvent

    val onNoiseSensitivityClickedEvent get() = noiseSensitivityClickedEvent

    val onHelpClickEvent get() = helpClickEvent
}
