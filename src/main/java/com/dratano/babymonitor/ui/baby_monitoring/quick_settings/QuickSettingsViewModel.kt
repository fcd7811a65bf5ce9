/*
 * Backs a quick-settings panel for one camera by exposing sleep mode, front light and background
 * audio as observable booleans, plus single-shot events for open, close and standby changes.
 * initView loads the camera once, seeds the booleans, attaches change listeners and then calls
 * observeCameraChanges, which keeps the booleans in step with a camera stream. Toggling sleep mode
 * or the front light stops that stream, sends a settings update built from the current camera and
 * restarts the stream when the update ends. Background audio is kept only in shared preferences,
 * and camera updates are skipped until the camera field is set.
 */
package com.dratano.babymonitor.ui.baby_monitoring.quick_settings

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.camera_settings.BaseCameraResponseLogger
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.utils.SingleLiveEvent

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class QuickSettingsViewModel(
    private val deviceToken: String,
    private val sharedPreferences: SharedPreferenceManager,
    private val cameraSettingsUseCase: CameraSettingsUseCase,
    private val listDeviceUseCase: ListDeviceUseCase,
    logger: Logger
) : BaseCameraResponseLogger(logger) {

    override val message = "Change sleep mode state"

    /**
     * Set by the map steps in initView and observeCameraChanges; the update methods check
     * isInitialized before using it.
     */
    lateinit var camera: DeviceEntity.DeviceCamera

    /**
     * Each of these holds the latest subscription of its kind so it can be disposed before being
     * replaced; every one is also added to the shared disposable.
     */
    private var cameraDisposable: Disposable? = null
    private var frontLightDisposable: Disposable? = null
    private var standbyDisposable: Disposable? = null

    private val openClickedEvent = SingleLiveEvent<Unit>()
    val onOpenClickedEvent: SingleLiveEvent<Unit>
        get() = openClickedEvent

    private val closeClickedEvent = SingleLiveEvent<Unit>()
    val onCloseClickedEvent: SingleLiveEvent<Unit>
        get() = closeClickedEvent

    private val standbyEnabledEvent = SingleLiveEvent<Unit>()
    val onStandbyEnabledEvent: SingleLiveEvent<Unit>
        get() = standbyEnabledEvent

    private val standbyChangeEvent = SingleLiveEvent<Boolean>()
    val onStandByChangeEvent: SingleLiveEvent<Boolean>
        get() = standbyChangeEvent

    private val standbyEnabled = ObservableBoolean()
    val isStandbyEnabled: ObservableBoolean
        get() = standbyEnabled

    private val frontLightEnabled = ObservableBoolean()
    val isFrontLightEnabled: ObservableBoolean
        get() = frontLightEnabled

    private val backgroundAudioEnabled = ObservableBoolean()
    val isBackgroundAudioEnabled: ObservableBoolean
        get() = backgroundAudioEnabled

    /**
     * The listeners capture serialNo, and each call adds another set of callbacks, so this is
     * called only from initView after the first load succeeds.
     */
    private fun initChangeListeners(serialNo: String) {
        this.standbyEnabled.run {
            val standByEnabledListener = object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    val observableBoolean = observable as ObservableBoolean
                    // standbyChangeEvent gets every new value, while standbyEnabledEvent fires
                    // only when sleep mode turns on.
                    standbyChangeEvent.value = observableBoolean.get()
                    onStandbySettingsChanged(
                        serialNo,
                        observableBoolean.get()
                    )
                    if (observableBoolean.get())
                        standbyEnabledEvent.call()
                }
            }
            addOnPropertyChangedCallback(standByEnabledListener)
        }

        this.frontLightEnabled.run {
            val frontLightEnabledListener = object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    onFrontLightSettingsChanged(
                        serialNo,
                        frontLightEnabled.get()
                    )
                }
            }
            addOnPropertyChangedCallback(frontLightEnabledListener)
        }

        this.backgroundAudioEnabled.run {
            val backgroundAudioEnabledListener = object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Background audio is not sent to the camera; it is stored per serial number
                    // and read back in setValues.
                    sharedPreferences.setCameraBackgroundAudioEnabled(
                        serialNo,
                        backgroundAudioEnabled.get()
                    )
                }
            }
            addOnPropertyChangedCallback(backgroundAudioEnabledListener)
        }
    }

    fun observeCameraChanges(serialNo: String) {
        // Disposing first keeps a single camera stream alive, since this runs again after every
        // settings update.
        cameraDisposable?.dispose()
        cameraDisposable = listDeviceUseCase.getFlowableCameraBySerialNo()
            .execute(serialNo)
            .map { camera ->
                this.camera = camera
                // When the camera has no productUserSettings or base settings, the generated
                // default settings seed the booleans instead.
                val settings = camera.productUserSettings?.tekBaseSettings
                    ?.baseSettings ?: CameraSettingsBuilder.generateDefaultSettings()
                    .tekBaseSettings
                    .baseSettings
                // ObservableBoolean notifies only when a value actually changes, so repeated
                // emissions with equal settings run no listeners, while a changed value runs the
                // matching listener.
                setValues(serialNo, settings)
            }
            .subscribe({ }, { })
        // Adding to the shared disposable lets onCleared end the stream with the view model.
        cameraDisposable?.apply { disposable.add(this) }
    }

    private fun onFrontLightSettingsChanged(serialNo: String, enabled: Boolean) {
        if (::camera.isInitialized) {
            // The camera stream is stopped while the update runs; observeCameraChanges restarts it
            // from both success callbacks and from the failure consumer.
            cameraDisposable?.dispose()
            frontLightDisposable?.dispose()
            // The parameter is built from the current camera with only the LED flag replaced,
            // together with the deviceToken from the constructor.
            frontLightDisposable =
                cameraSettingsUseCase.updateCameraSettings(camera.tekToken)
                    .execute(
                        CameraSettingsBuilder(camera)
                            .setLedLight(enabled)
                            .buildUpdateSettingsParam(deviceToken)
                    )
                    .subscribe(
                        onSuccessLogConsumer(
                            CameraSettingsBuilder.LogCameraSettings.getFrontLightSettingsLog(
                                serialNo,
                                enabled
                            ),
                            // resume watching the camera once the update is done
                            { observeCameraChanges(serialNo) },
                            { observeCameraChanges(serialNo) }
                        ),
                        onFailureLogConsumer { observeCameraChanges(serialNo) }
                    )
            frontLightDisposable?.apply { disposable.add(this) }
        }
    }

    private fun onStandbySettingsChanged(serialNo: String, enabled: Boolean) {
        if (::camera.isInitialized) {
            // Follows the same stop, update and restart order as the front light change, but
            // replaces the sleep mode control instead.
            cameraDisposable?.dispose()
            standbyDisposable?.dispose()
            standbyDisposable =
                cameraSettingsUseCase.updateCameraSettings(camera.tekToken)
                    .execute(
                        CameraSettingsBuilder(camera)
                            .setSleepMode(DeviceEntity.SleepModeControl(enabled))
                            .buildUpdateSettingsParam(deviceToken)
                    )
                    .subscribe(
                        onSuccessLogConsumer(
                            CameraSettingsBuilder.LogCameraSettings.getSleepModeSettingsLog(
                                serialNo,
                                enabled
                            ),
                            // resume watching the camera once the update is done
                            { observeCameraChanges(serialNo) },
                            { observeCameraChanges(serialNo) }
                        ),
                        onFailureLogConsumer { observeCameraChanges(serialNo) }
                    )
            standbyDisposable?.apply { disposable.add(this) }
        }
    }

    fun setValues(serialNo: String, settings: DeviceEntity.BaseSettings) {
        // Missing values default differently: sleep mode off when absent, front light on when
        // absent.
        standbyEnabled.set(settings.sleepModeControl?.enabled ?: false)
        frontLightEnabled.set(settings.ledControl?.enabled ?: true)
        backgroundAudioEnabled.set(sharedPreferences.isCameraBackgroundAudioEnabled(serialNo))
    }

    /**
     * Uses a one-shot lookup rather than the stream; despite the parameter name, it is passed
     * where a serial number is expected and is also the preferences key.
     */
    fun initView(cameraProductNo: String) {
        disposable.add(
            listDeviceUseCase.getCameraBySerialNo()
                .execute(cameraProductNo)
                .map { camera ->
                    this.camera = camera
                    val settings = camera.productUserSettings?.tekBaseSettings
                        ?.baseSettings ?: CameraSettingsBuilder.generateDefaultSettings()
                        .tekBaseSettings
                        .baseSettings
                    setValues(cameraProductNo, settings)
                    // Listeners are attached only after the first values are set, so seeding the
                    // booleans here sends no updates to the camera.
                    initChangeListeners(cameraProductNo)
                }
                .subscribe(Consumer {
                    // Success and error both start the stream; after an error the listeners are
                    // never attached, so later toggles only change the booleans.
                    observeCameraChanges(cameraProductNo)
                }, Consumer {
                    observeCameraChanges(cameraProductNo)
                })
        )
    }

    override fun onCleared() {
        // Disposes every subscription added above before the base class cleans up.
        disposable.clear()
        super.onCleared()
    }

    /**
     * Routes a single flag to one of two events, so each observer only reacts to its own
     * direction.
     */
    fun onOpenCloseClicked(toOpenState: Boolean) {
        if (toOpenState) {
            openClickedEvent.call()
        } else {
            closeClickedEvent.call()
        }
    }
}
