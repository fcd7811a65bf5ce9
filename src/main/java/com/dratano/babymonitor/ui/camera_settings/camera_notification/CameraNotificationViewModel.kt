/*
 * Loads one camera's notification settings, lets the UI edit them through observable fields, and
 * sends the edited values back to the camera. initSettings fetches the camera by serial number and
 * seeds five observables from its base settings, or from builder defaults. It attaches change
 * callbacks that keep isSaveEnabled in step with whether anything differs from the loaded
 * baseline, then publishes three item models through settingsReadyEvent. onSaveClick rebuilds an
 * update parameter from the same observables and reports the start of the save through
 * cameraNotificationChangeEvent. Saving does nothing until a load has stored the camera, and
 * subscriptions and callback removers are held by the inherited disposable that onCleared
 * disposes.
 */
package com.dratano.babymonitor.ui.camera_settings.camera_notification

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.camera_settings.BaseCameraResponseLogger
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

import app.camera.notification.CameraNotificationErrorLambda
import app.camera.notification.CameraNotificationResultHandler

/**
 * deviceToken is used only when building the update parameter, while the loaded camera's own
 * tekToken selects the target of the update call.
 */
class CameraNotificationViewModel(
    private val deviceToken: String,
    private val cameraSettingsUseCase: CameraSettingsUseCase,
    private val listDeviceUseCase: ListDeviceUseCase,
    logger: Logger
) : BaseCameraResponseLogger(logger) {

    /**
     * Fires once per successful load with the item models in motion, noise, frequency order. It
     * never fires when loading fails, because that error is swallowed.
     */
    val settingsReadyEvent = SingleLiveEvent<List<ItemSensitivityModel>>()
    /**
     * Set inside the load mapping. onSaveClick checks isInitialized before using it, and
     * createUpdateSettingsParam reads it directly, so nothing can be saved before a load has
     * completed.
     */
    private lateinit var camera: DeviceEntity.DeviceCamera
    /**
     * Baseline that each change callback compares against: the loaded base settings, or the
     * builder defaults when the camera has none.
     */
    private lateinit var initialSettings: DeviceEntity.BaseSettings

    /**
     * Set to loading when a save starts; the handlers given to the save subscription receive this
     * view model as well.
     */
    val cameraNotificationChangeEvent = SingleLiveEvent<ResultWrapper<Unit>>()

    // values bound to the notification settings items
    private val motionSensitivity = ObservableInt()
    private val motionAlerts = ObservableBoolean()
    private val noiseSensitivity = ObservableInt()
    private val noiseAlerts = ObservableBoolean()
    private val frequency = ObservableInt()

    /**
     * Starts false and is changed only by the change callbacks, so it stays false until a watched
     * value changes after callbacks are attached.
     */
    val isSaveEnabled = ObservableBoolean()

    /**
     * Removers of the change callbacks; cleared before each load registers new ones.
     */
    private val settingsCallbacks = CompositeDisposable().also { disposable.add(it) }

    /**
     * Each call replaces the camera, the baseline, the values and the callbacks, so calling it
     * again refreshes the screen rather than stacking listeners.
     */
    fun initSettings(cameraSerialNo: String) {
        disposable.add(
            listDeviceUseCase.getCameraBySerialNo().execute(cameraSerialNo).map { deviceCamera ->
                camera = deviceCamera
                // Falls back to generated defaults when the camera has no user settings, so the
                // observables and baseline always come from a non-null object; missing individual
                // fields become 0 or false below.
                val cameraSettings =
                    deviceCamera.productUserSettings?.tekBaseSettings?.baseSettings
                        ?: CameraSettingsBuilder.generateDefaultSettings().tekBaseSettings.baseSettings
                // Assigned before the observables are set, so any callbacks still attached from a
                // previous load compare against the new baseline rather than the old one.
                initialSettings = cameraSettings
                motionSensitivity.set(cameraSettings.motionSensitivity?.state ?: 0)
                motionAlerts.set(cameraSettings.motionAlerts?.state ?: false)
                noiseSensitivity.set(cameraSettings.noiseSensitivity?.state ?: 0)
                noiseAlerts.set(cameraSettings.noiseAlerts?.state ?: false)
                // Frequency is read from the motion sensitivity entry only, yet on save it is
                // written into both the motion and noise entries.
                frequency.set(cameraSettings.motionSensitivity?.frequency ?: 0)
                // The new callbacks are attached only after the values above are set, so the seed
                // values themselves never trigger them.
                settingsCallbacks.clear()

                val motionSensitivityCallBack = object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(
                        sender: androidx.databinding.Observable?,
                        propertyId: Int
                    ) {
                        // Rebuilds the whole update parameter from all five observables and
                        // compares its base settings with the baseline using !=. Example: loaded
                        // motion sensitivity 3, slider moved to 5, the built settings differ, so
                        // Save becomes enabled.
                        isSaveEnabled.set(initialSettings != createUpdateSettingsParam().productUserSettings?.tekBaseSettings?.baseSettings)
                    }
                }
                motionSensitivity.addOnPropertyChangedCallback(motionSensitivityCallBack)
                // Wrapping the removal as a disposable lets settingsCallbacks.clear(), or disposal
                // of the parent, detach exactly this callback.
                settingsCallbacks.add(Disposables.fromAction {
                    motionSensitivity.removeOnPropertyChangedCallback(
                        motionSensitivityCallBack
                    )
                })

                // Same comparison as for motion sensitivity, triggered by the motion alert switch.
                val motionAlertCallBack = object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(
                        sender: androidx.databinding.Observable?,
                        propertyId: Int
                    ) {
                        isSaveEnabled.set(initialSettings != createUpdateSettingsParam().productUserSettings?.tekBaseSettings?.baseSettings)
                    }
                }
                motionAlerts.addOnPropertyChangedCallback(motionAlertCallBack)
                settingsCallbacks.add(Disposables.fromAction {
                    motionAlerts.removeOnPropertyChangedCallback(
                        motionAlertCallBack
                    )
                })

                val noiseSensitivityCallBack = object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(
                        sender: androidx.databinding.Observable?,
                        propertyId: Int
                    ) {
                        isSaveEnabled.set(initialSettings != createUpdateSettingsParam().productUserSettings?.tekBaseSettings?.baseSettings)
                    }
                }
                noiseSensitivity.addOnPropertyChangedCallback(noiseSensitivityCallBack)
                settingsCallbacks.add(Disposables.fromAction {
                    noiseSensitivity.removeOnPropertyChangedCallback(
                        noiseSensitivityCallBack
                    )
                })


                // Same comparison, triggered by the noise alert switch; each of the five
                // observables needs its own callback because each is observed separately.
                val noiseAlertCallBack = object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(
                        sender: androidx.databinding.Observable?,
                        propertyId: Int
                    ) {
                        isSaveEnabled.set(initialSettings != createUpdateSettingsParam().productUserSettings?.tekBaseSettings?.baseSettings)
                    }
                }
                noiseAlerts.addOnPropertyChangedCallback(noiseAlertCallBack)
                settingsCallbacks.add(Disposables.fromAction {
                    noiseAlerts.removeOnPropertyChangedCallback(
                        noiseAlertCallBack
                    )
                })

                val frequencyCallBack = object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(
                        sender: androidx.databinding.Observable?,
                        propertyId: Int
                    ) {
                        isSaveEnabled.set(initialSettings != createUpdateSettingsParam().productUserSettings?.tekBaseSettings?.baseSettings)
                    }
                }
                frequency.addOnPropertyChangedCallback(frequencyCallBack)
                settingsCallbacks.add(Disposables.fromAction {
                    frequency.removeOnPropertyChangedCallback(
                        frequencyCallBack
                    )
                })

                // The motion and noise items hold the same observables the callbacks watch, so
                // edits made through these items feed directly into the Save check and the saved
                // values.
                mutableListOf<ItemSensitivityModel>().apply {
                    add(
                        ItemSensitivityModel(
                            ItemNotificationType.MOTION,
                            R.string.monitor_settings_notifications_motion_label,
                            R.string.monitor_settings_notifications_sensitivity_description_label,
                            R.drawable.selector_ic_settings_audio,
                            motionAlerts,
                            motionSensitivity
                        )
                    )
                    add(
                        ItemSensitivityModel(
                            ItemNotificationType.NOISE,
                            R.string.monitor_settings_notifications_noise_label,
                            R.string.monitor_settings_notifications_sensitivity_description_label,
                            R.drawable.selector_ic_megaphone,
                            noiseAlerts,
                            noiseSensitivity
                        )
                    )
                    // The frequency item gets a fresh ObservableBoolean(true) that nothing else
                    // references, so its switch is never read when saving. It also carries
                    // explicit min, max and step values from CameraSettingsBuilder.
                    add(
                        ItemSensitivityModel(
                            ItemNotificationType.FREQUENCY,
                            R.string.monitor_settings_notifications_frequency_label,
                            R.string.monitor_settings_notifications_frequency_description_label,
                            R.drawable.ic_clock_blue,
                            ObservableBoolean(true),
                            frequency,
                            CameraSettingsBuilder.defaultFrequencyMinValue,
                            CameraSettingsBuilder.defaultFrequencyMaxValue,
                            CameraSettingsBuilder.defaultFrequencyStep
                        )
                    )
                }
            }.subscribe(
                Consumer { settingsReadyEvent.value = it },
                // errors while loading the camera are ignored
                Consumer<Throwable> { }
            )
        )
    }

    val onBackClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Only signals the view; nothing is saved or reset here.
     */
    fun onBackClick() = onBackClickEvent.call()

    /**
     * Does nothing until a load has stored the camera, for example when that load failed and its
     * error was ignored.
     */
    fun onSaveClick() {
        if (::camera.isInitialized) {
            cameraNotificationChangeEvent.value = ResultWrapper.loading()
            disposable.add(
                cameraSettingsUseCase.updateCameraSettings(camera.tekToken)
                    .execute(createUpdateSettingsParam())
                    .subscribe(
                        onSuccessLogConsumer(
                            CameraSettingsBuilder.LogCameraSettings.getNotificationLog(
                                camera.productSerialNo,
                                noiseSwitch = noiseAlerts.get(),
                                noiseValue = noiseSensitivity.get(),
                                motionSwitch = motionAlerts.get(),
                                motionValue = motionSensitivity.get(),
                                frequency = frequency.get()
                            ),
                            CameraNotificationResultHandler(0, this),
                            CameraNotificationResultHandler(1, this)
                        ),
                        onFailureLogConsumer(
                            CameraNotificationErrorLambda(
                                this
                            )
                        )
                    )
            )
        }
    }

    /**
     * Builds from the stored camera plus the current observable values, writing the single
     * frequency into both motion and noise sensitivity. The camera must already be set; this runs
     * for saving and for every change check.
     */
    private fun createUpdateSettingsParam(): DomainEntityParam.UpdateCameraSettings =
        CameraSettingsBuilder(camera)
            .setCameraNotifications(
                motionSensitivity = DeviceEntity.MotionSensitivity(motionSensitivity.get(), frequency.get()),
                motionAlerts = DeviceEntity.MotionAlerts(motionAlerts.get()),
                noiseSensitivity = DeviceEntity.NoiseSensitivity(noiseSensitivity.get(), frequency.get()),
                noiseAlerts = DeviceEntity.NoiseAlerts(noiseAlerts.get())
            )
            .buildUpdateSettingsParam(deviceToken)


    /**
     * Fixed text handed to the base class through its message property.
     */
    override val message: String = "Change notification settings"

    /**
     * Disposing the inherited disposable cancels a pending load or save. Because settingsCallbacks
     * was added to it, this also detaches every change callback before the base cleanup runs.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}
