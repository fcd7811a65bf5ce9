/*
 * Loads an APU's base settings through ApuUseCase, falling back to generated defaults when none
 * exist. A subclass copies those settings into value and switch and builds the item list. Change
 * callbacks then enable Save only while the edited settings differ from the loaded ones.
 * onSaveClick sends the subclass's update param and reports progress through settingsChangedEvent.
 * All subscriptions and callbacks live in disposables, which onCleared disposes.
 */
package com.dratano.babymonitor.ui.apu_settings.sensitivity

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.ui.apusettings.sensitivity.SensitivityErrorConsumer
import app.ui.apusettings.sensitivity.SensitivitySaveConsumer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.apu.ApuUseCase
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsBuilder
import com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemSensitivityModel
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

abstract class BaseApuSensitivityViewModel(
    private val apuUseCase: ApuUseCase
) : ViewModel() {

    /**
     * Also holds settingsCallbacks, so disposing it in onCleared detaches the property callbacks
     * as well.
     */
    private val disposables = CompositeDisposable()

    /**
     * Removers of the change callbacks; cleared before each new pair is registered.
     */
    private val settingsCallbacks = CompositeDisposable().also { disposables.add(it) }

    var apu: DeviceEntity.DeviceApu? = null
    /**
     * Assigned inside initSettings' map before the callbacks are registered, so
     * adjustSaveButtonState never reads it uninitialised.
     */
    private lateinit var initialSettings: DeviceEntity.ApuBaseSettings

    val settingsReadyEvent = SingleLiveEvent<List<ItemSensitivityModel>>()
    val settingsChangedEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    val onBackClickEvent = SingleLiveEvent<Unit>()

    /**
     * Two-way state that initCameraSettings fills. After the callbacks are set, any change
     * re-evaluates isSaveEnabled.
     */
    val value = ObservableInt()
    val switch = ObservableBoolean()
    val isSaveEnabled = ObservableBoolean()

    /**
     * Drops load errors without handling them, so a failed lookup never sets settingsReadyEvent.
     */
    class IgnoredErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}

        companion object {
            val instance = IgnoredErrorConsumer()
        }
    }

    abstract fun generateItem(): ItemSensitivityModel

    abstract fun initCameraSettings(userSettings: DeviceEntity.ApuBaseSettings)

    abstract fun getUpdatedSettingsParam(apu: DeviceEntity.DeviceApu): DomainEntityParam.UpdateApuSettings

    abstract fun onSettingsUpdated(settingsParam: DomainEntityParam.UpdateApuSettings)

    fun initSettings(apuProductNo: String) {
        disposables.add(
            apuUseCase.getApuBySerialNo().execute(apuProductNo)
                .map { apu ->
                    this.apu = apu
                    // If the apu is null or lacks settings, generated defaults become the baseline
                    // that later edits are compared against.
                    initialSettings =
                        apu?.productSettings?.tekBaseSettings?.baseSettings ?: ApuSettingsBuilder.generateDefaultSettings().tekBaseSettings.baseSettings
                    initCameraSettings(initialSettings)
                    // Registered after initCameraSettings, so filling in the loaded values does
                    // not re-evaluate the save button. A later call replaces the earlier pair of
                    // callbacks.
                    setUpSettingsChangeObserver()
                    listOf(generateItem())
                }
                .subscribe(
                    {
                        settingsReadyEvent.value = it
                    },
                    IgnoredErrorConsumer.instance
                )
        )
    }

    // Re-evaluates the save button whenever the sensitivity value or the switch changes
    private fun setUpSettingsChangeObserver() {
        // Clearing disposes each stored fromAction, which removes the previously added callback
        // from its observable.
        settingsCallbacks.clear()
        val valueCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only a type check; a sender of another type would throw ClassCastException.
                sender as ObservableInt
                adjustSaveButtonState()
            }
        }
        value.addOnPropertyChangedCallback(valueCallback)
        settingsCallbacks.add(Disposables.fromAction { value.removeOnPropertyChangedCallback(valueCallback) })

        val switchCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                sender as ObservableBoolean
                adjustSaveButtonState()
            }
        }
        switch.addOnPropertyChangedCallback(switchCallback)
        settingsCallbacks.add(Disposables.fromAction { switch.removeOnPropertyChangedCallback(switchCallback) })
    }

    private fun adjustSaveButtonState() {
        val currentApu = apu
        isSaveEnabled.set(
            if (currentApu != null) {
                // Compared with equals. If 3 was loaded and the user picks 5, the values differ
                // and Save is enabled; going back to 3 disables it again.
                initialSettings != getUpdatedSettingsParam(currentApu).productUserSettings.tekBaseSettings.baseSettings
            } else {
                // Without a loaded apu, Save stays disabled.
                false
            }
        )
    }

    fun onSaveClick() {
        // Does nothing until initSettings has stored a non-null apu. Loading is emitted before the
        // request starts.
        apu?.let {
            settingsChangedEvent.value = ResultWrapper.loading()

            val updateSettings = getUpdatedSettingsParam(it)

            // The same param goes to the request and to SensitivitySaveConsumer, which receives
            // this view model. SensitivityErrorConsumer also receives this view model for
            // failures.
            disposables.add(
                apuUseCase.updateApuSettings("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                    .execute(updateSettings)
                    .subscribe(
                        SensitivitySaveConsumer(this, updateSettings),
                        SensitivityErrorConsumer(this)
                    )
            )
        }
    }


    /**
     * Observed in the activity by SensitivityFinishObserver.
     */
    fun onBackClick() = onBackClickEvent.call()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
