/*
 * Backs a settings screen that turns a camera's front light (LED) on or off. initCamera loads the
 * camera by serial number, links the switch to onValueChangeEvent, and then seeds the switch from
 * the camera's saved LED setting. onSaveClick builds update params from that camera and the
 * current switch value, posts loading, then posts success, error or failure on
 * cameraLedControlChangeEvent. initCamera must deliver a camera before onSaveClick runs.
 */
package com.dratano.babymonitor.ui.camera_settings.front_light

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.camera_settings.BaseCameraResponseLogger
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable

class CameraFrontLightViewModel(
        private val deviceToken: String,
        private val listDeviceUseCase: ListDeviceUseCase,
        private val cameraSettingsUseCase: CameraSettingsUseCase,
        logger: Logger
) : BaseCameraResponseLogger(logger) {

    /**
     * Assigned only in initCamera's success callback, so onSaveClick called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var camera: DeviceEntity.DeviceCamera
    val valueSwitch = ObservableBoolean()
    /**
     * Fires with the switch's new value each time valueSwitch changes, from the user or from the
     * seeding in initCamera.
     */
    val onValueChangeEvent = SingleLiveEvent<Boolean>()
    val onBackClickEvent = SingleLiveEvent<Unit>()
    val cameraLedControlChangeEvent = SingleLiveEvent<ResultWrapper<Unit>>()

    /**
     * Removes the callback of the previous initCamera call when set again.
     */
    private val callbackRemover = SerialDisposable().also { disposable.add(it) }

    /**
     * Each call replaces the property callback of the call before, so a change is reported once.
     */
    fun initCamera(cameraSerialNo: String) {
        disposable.add(listDeviceUseCase.getCameraBySerialNo().execute(cameraSerialNo)
                .subscribe({ deviceCamera ->
                    camera = deviceCamera!!
                    val callback = object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(observable: Observable?, i: Int) {
                            val observableBoolean = observable as ObservableBoolean
                            onValueChangeEvent.value = observableBoolean.get()
                        }
                    }
                    valueSwitch.addOnPropertyChangedCallback(callback)
                    callbackRemover.set(Disposables.fromAction { valueSwitch.removeOnPropertyChangedCallback(callback) })
                    // Falls back to the builder's default when the camera has no LED setting yet
                    val ledControlValue = camera.productUserSettings?.tekBaseSettings?.baseSettings?.ledControl?.enabled
                            ?: CameraSettingsBuilder.defaultLedControlValue
                    // This runs after the callback is attached, and ObservableBoolean notifies
                    // only when the value changes, so seeding false onto a fresh switch sends no
                    // event, while seeding true sends one.
                    valueSwitch.set(ledControlValue)
                }, Throwable::printStackTrace))
    }

    fun onBackClick() {
        onBackClickEvent.call()
    }

    fun onSaveClick() {
        // Posted first, so observers see loading before any result of the request.
        cameraLedControlChangeEvent.value = ResultWrapper.loading()
        // Both reads of valueSwitch, here and in the log text below, happen in this call before
        // subscribing, so they agree.
        val updateParams = CameraSettingsBuilder(camera)
                .setLedLight(valueSwitch.get())
                .buildUpdateSettingsParam(deviceToken)
        // The request is addressed by the camera's tekToken, while deviceToken goes inside the
        // params.
        disposable.add(cameraSettingsUseCase.updateCameraSettings(camera.tekToken).execute(updateParams)
                .subscribe(onSuccessLogConsumer(CameraSettingsBuilder.LogCameraSettings.getFrontLightSettingsLog(camera.productSerialNo, valueSwitch.get()),
                        {
                            cameraLedControlChangeEvent.value = ResultWrapper.success(Unit)
                        },
                        {
                            cameraLedControlChangeEvent.value = ResultWrapper.error(it.message, Unit)
                        }),
                        onFailureLogConsumer { cameraLedControlChangeEvent.value = ResultWrapper.failure(it) }))
    }

    override val message: String = "Change front light state"
}
