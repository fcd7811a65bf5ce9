/*
 * Loads one camera by serial number and fills the bindable volume level and on/off switch from its
 * stored settings, or from defaults. It then sends edited values back through the settings use
 * case. The loaded values are kept as a baseline, and onVolumeLevelChange and onVolumeStateChange
 * compare the UI's values against it to emit isValidChangesEvent. initData must deliver the camera
 * before changeCameraVolume runs, because the update reads that camera. The update's progress
 * reaches the view through cameraVolumeChangeEvent: first loading, then success or failure.
 */
package com.dratano.babymonitor.ui.camera_settings.camera_volume

import android.annotation.SuppressLint
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ext.convertOnOffToBoolean
import com.dratano.babymonitor.ext.convertToOnOffSettings
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.camera_settings.BaseCameraResponseLogger
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer
import app.camera.volume.TalkVolumeChangeResultHandler

@Suppress("RedundantSamConstructor")
@SuppressLint("CheckResult")
class CameraTalkVolumeViewModel(
        private val deviceToken: String,
        private val cameraSettingsUseCase: CameraSettingsUseCase,
        private val listDeviceUseCase: ListDeviceUseCase,
        logger: Logger
) : BaseCameraResponseLogger(logger) {
    val cameraVolumeChangeEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    val onBackClickEvent = SingleLiveEvent<Boolean>()
    val onVolumeCheckedEvent = SingleLiveEvent<Boolean>()
    val cameraVolume = ObservableField<Int>()
    val cameraSwitch = ObservableField<Boolean>()
    val isValidChangesEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Assigned only inside initData's subscriber, so reading it before the camera arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var camera: DeviceEntity.DeviceCamera
    /**
     * Switch and level as last loaded; the change handlers compare the UI's values against these
     * to tell whether anything was edited.
     */
    private var currentVolumeSwitch: Boolean = true
    private var currentVolumeLevel: Int = CameraSettingsBuilder.defaultVolumeSensitive

    /**
     * Removes the callback of the previous initData call when set again.
     */
    private val callbackRemover = SerialDisposable().also { disposable.add(it) }

    override val message: String
        get() = "Change device volume settings"

    fun initData(cameraSerialNo: String) {
        disposable.add(listDeviceUseCase
                .getCameraBySerialNo()
                .execute(cameraSerialNo)
                .subscribe(Consumer {
                    // A null camera from the use case throws here, before any field is filled.
                    camera = it!!

                    // A camera with no user settings is treated as if it had the generated default
                    // settings.
                    val cameraSettings = it.productUserSettings
                            ?: CameraSettingsBuilder.generateDefaultSettings()
                    currentVolumeSwitch = cameraSettings.cameraVolume.volumeSwitch.convertOnOffToBoolean()
                    // A missing speaker volume falls back to the same default used for the field's
                    // initial value.
                    currentVolumeLevel = cameraSettings.tekBaseSettings.baseSettings.speakerVolume?.state
                            ?: CameraSettingsBuilder.defaultVolumeSensitive

                    cameraVolume.set(currentVolumeLevel)
                    cameraSwitch.set(currentVolumeSwitch)
                    // Passing the baseline itself makes isValidChangesEvent start as false and
                    // sets onVolumeCheckedEvent to the loaded switch state.
                    onVolumeStateChange(currentVolumeSwitch, currentVolumeLevel)

                    val onPages = object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        }
                    }
                    cameraVolume.addOnPropertyChangedCallback(onPages)
                    callbackRemover.set(Disposables.fromAction {
                        cameraVolume.removeOnPropertyChangedCallback(onPages)
                    })

                }, Consumer<Throwable> { it.printStackTrace() }))
    }

    fun onBackClick() {
        onBackClickEvent.call()
    }

    fun onVolumeLevelChange(volumeLevel: Int, volumeSwitch: Boolean) {
        // Example: with a baseline of switch true and level 5, an input of (5, true) posts false,
        // while (6, true) or (5, false) posts true.
        isValidChangesEvent.value = currentVolumeSwitch != volumeSwitch || currentVolumeLevel != volumeLevel
    }

    fun onVolumeStateChange(isEnabled: Boolean, volumeLevel: Int) {
        isValidChangesEvent.value = currentVolumeSwitch != isEnabled || currentVolumeLevel != volumeLevel
        onVolumeCheckedEvent.value = isEnabled
    }

    fun changeCameraVolume() {
        val volumeSwitch = cameraSwitch.get().convertToOnOffSettings()
        // A null level from the binding is sent as the default volume.
        val volume = cameraVolume.get() ?: CameraSettingsBuilder.defaultVolumeSensitive
        // Holds the camera in a local so the request and the log entry both use the same instance.
        val selectedCamera = camera

        // Posted before the request starts so the view can show progress until success or failure
        // replaces it.
        cameraVolumeChangeEvent.value = ResultWrapper.loading()
        // The request body is the camera's settings with the new switch and volume, built with
        // deviceToken. A success logs the serial, level and switch, then posts success. A failure
        // posts the throwable as a failure.
        disposable.add(cameraSettingsUseCase
                .updateCameraSettings(selectedCamera.tekToken)
                .execute(CameraSettingsBuilder(selectedCamera)
                        .setCameraVolume(volumeSwitch, volume)
                        .buildUpdateSettingsParam(deviceToken))
                .subscribe(
                        onSuccessLogConsumer(
                                CameraSettingsBuilder.LogCameraSettings.getVolumeSettingsLog(
                                selectedCamera.productSerialNo,
                                volume,
                                volumeSwitch.convertOnOffToBoolean()
                        ), { cameraVolumeChangeEvent.value = ResultWrapper.success(Unit) },
                                TalkVolumeChangeResultHandler(1, this)),
                        onFailureLogConsumer { cameraVolumeChangeEvent.value = ResultWrapper.failure(it) }))
    }
}
