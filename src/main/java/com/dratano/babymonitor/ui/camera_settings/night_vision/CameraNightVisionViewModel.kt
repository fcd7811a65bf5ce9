/*
 * Loads a camera by serial number and publishes its current night vision mode, or the default mode
 * when the camera has none stored. It also records the user's selection and sends it to the camera
 * on save. initData fills camera only when the lookup succeeds, and onCheckedChange fills
 * selectedNightVision. onSaveClick depends on camera, so it does nothing until initData has
 * succeeded. Lookup failures and save progress are reported through cameraNightVisionEvent.
 */
package com.dratano.babymonitor.ui.camera_settings.night_vision

import androidx.annotation.IdRes
import androidx.databinding.ObservableField
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.enums.NightVisionType
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.camera_settings.BaseCameraResponseLogger
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.functions.Consumer

class CameraNightVisionViewModel(
    private val deviceToken: String,
    private val cameraSettingsUseCase: CameraSettingsUseCase,
    private val listDeviceUseCase: ListDeviceUseCase,
    logger: Logger
) : BaseCameraResponseLogger(logger) {
    override val message: String
        get() = "Change night vision mode"

    /**
     * These are single-delivery events for the activity to observe.
     */
    val backClickEvent = SingleLiveEvent<Unit>()
    val cameraNightVisionEvent: SingleLiveEvent<ResultWrapper<Unit>> = SingleLiveEvent()
    val onSettingsReadyEvent = SingleLiveEvent<NightVisionType>()
    val onCheckedChangeEvent = SingleLiveEvent<Int>()

    /**
     * This is set only by initData's success consumer, so it must be checked with isInitialized
     * before use.
     */
    lateinit var camera: DeviceEntity.DeviceCamera

    fun initData(cameraSerialNo: String) {
        // On a lookup error camera stays uninitialised; the error is reported to observers.
        disposable.add(
            listDeviceUseCase.getCameraBySerialNo().execute(cameraSerialNo)
                .subscribe(
                    Consumer {
                        camera = it!!
                        // If any nested settings object or the mode is null, the default type's
                        // value is used before it is mapped back to a NightVisionType.
                        onSettingsReadyEvent.value = NightVisionType.getTypeFromValue(it.productUserSettings?.tekBaseSettings?.baseSettings?.nightVision?.mode ?: CameraSettingsBuilder.defaultNightVisionType.value)
                    },
                    Consumer { cameraNightVisionEvent.value = ResultWrapper.failure(it) }
                )
        )
    }

    fun onBackClick() {
        backClickEvent.call()
    }

    /**
     * This field is private and changes only through onCheckedChange. It starts empty.
     */
    private val selectedNightVision = ObservableField<NightVisionType>()

    fun onCheckedChange(@IdRes id: Int, nightVision: NightVisionType) {
        // The view id goes to the screen so it can update the boxes, while the mode is kept here
        // for saving.
        onCheckedChangeEvent.value = id
        selectedNightVision.set(nightVision)
    }

    fun onSaveClick() {
        // Taps before a successful lookup, or after a failed one, are ignored silently.
        if (!this::camera.isInitialized) return
        // If no box was ever changed, AUTO is saved even when the loaded mode was something else.
        val nightVisionType = selectedNightVision.get() ?: NightVisionType.AUTO
        // Loading is emitted before the request is sent, so the observer sees it first.
        cameraNightVisionEvent.value = ResultWrapper.loading()
        // Builds the update from the loaded camera with only the night vision mode set. The
        // constructor's deviceToken is used, and the subscription is kept in disposable.
        disposable.add(
            cameraSettingsUseCase.updateCameraSettings(this.camera.tekToken).execute(
                CameraSettingsBuilder(camera).setNightVision(nightVisionType).buildUpdateSettingsParam(deviceToken)
            ).subscribe(
                onSuccessLogConsumer(
                    CameraSettingsBuilder.LogCameraSettings.getNightVisionSettingsLog(camera.productSerialNo, nightVisionType.value) ,
                    app.camera.nightvision.CameraNightVisionResultHandler(0, this),
                    app.camera.nightvision.CameraNightVisionResultHandler(1, this)
                ),
                onFailureLogConsumer(app.camera.nightvision.CameraNightVisionErrorLambda(this)))
        )
    }
}
