/*
 * Loads one camera by serial, keeps it, and drives the video quality screen through one-shot
 * SingleLiveEvent streams. initData must run first: it stores the camera and publishes its current
 * quality, and onSaveClick uses that stored camera to build and send an update. Back clicks and
 * checkbox ids pass straight through as events, while the save path posts loading, then success,
 * error or failure on cameraVideoQualityChangeEvent. Each Rx subscription is added to the
 * inherited disposable.
 */
package com.dratano.babymonitor.ui.camera_settings.video_quality

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.model.CameraVideoQuality
import com.dratano.babymonitor.model.getCameraVideoQuality
import com.dratano.babymonitor.model.getCameraVideoResolution
import com.dratano.babymonitor.ui.camera_settings.BaseCameraResponseLogger
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.utils.SingleLiveEvent

class CameraVideoQualityViewModel(
        private val deviceToken: String,
        private val cameraSettingsUseCase: CameraSettingsUseCase,
        private val listDeviceUseCase: ListDeviceUseCase,
        logger: Logger
) : BaseCameraResponseLogger(logger) {

    override val message = "Change video quality settings"

    /**
     * Set only by a successful lookup in initData; while it is null, onSaveClick does nothing.
     */
    private var camera: DeviceEntity.DeviceCamera? = null

    /**
     * Holds ResultWrapper states; for a save, loading is posted first, then success, error or
     * failure.
     */
    val cameraVideoQualityChangeEvent: SingleLiveEvent<ResultWrapper<Unit>> = SingleLiveEvent()

    val onQualityChangeEvent = SingleLiveEvent<Int>()

    val onCameraInitQualityReady = SingleLiveEvent<CameraVideoQuality>()

    val onBackClickEvent = SingleLiveEvent<Unit>()


    fun initData(cameraSerial: String) {
        // On lookup failure the stack trace is printed and a failure is posted to
        // cameraVideoQualityChangeEvent; camera stays null, no initial quality is published and
        // saves are ignored.
        disposable.add(
                listDeviceUseCase.getCameraBySerialNo().execute(cameraSerial)
                        .subscribe(
                                {
                                    // The camera is stored before the quality event fires, so an
                                    // observer that reacts to the event by saving finds camera
                                    // already set. The !! throws when the lookup emits null.
                                    camera = it
                                    onCameraInitQualityReady.value = getCameraVideoQuality(it!!)
                                },
                                {
                                    it.printStackTrace()
                                    cameraVideoQualityChangeEvent.value = ResultWrapper.failure(it)
                                }
                        )
        )
    }

    fun onBackClick() = onBackClickEvent.call()

    fun onQualityChange(id: Int) {
        // The id is relayed unchanged; the activity's CheckBoxSelectionObserver receives it.
        onQualityChangeEvent.value = id
    }

    fun onSaveClick(videoQuality: CameraVideoQuality) {
        // Without a stored camera nothing is posted, not even loading, so a save made before the
        // lookup succeeds is dropped.
        camera?.let { camera ->
            cameraVideoQualityChangeEvent.value = ResultWrapper.loading()
            // The request is built from the stored camera with the video resolution set through
            // setVideoQuality, is sent with the camera's tekToken and the injected deviceToken,
            // and the success log records the camera's serial and the quality value.
            disposable.add(
                    cameraSettingsUseCase.updateCameraSettings(camera.tekToken)
                            .execute(
                                    CameraSettingsBuilder(camera)
                                            .setVideoQuality(getCameraVideoResolution(videoQuality))
                                            .buildUpdateSettingsParam(deviceToken)
                            )
                            .subscribe(
                                    onSuccessLogConsumer(
                                            CameraSettingsBuilder.LogCameraSettings
                                                    .getVideoSettingsLog(
                                                            camera.productSerialNo,
                                                            videoQuality.quality
                                                    ),
                                            {
                                                // Success and error both arrive through
                                                // onSuccessLogConsumer, which picks between these
                                                // two callbacks; an error passes the response's
                                                // message into ResultWrapper.error with a Unit
                                                // payload.
                                                cameraVideoQualityChangeEvent
                                                        .value = ResultWrapper.success(Unit)
                                            },
                                            { response ->
                                                cameraVideoQualityChangeEvent
                                                        .value = ResultWrapper.error(response.message, Unit)

                                            }
                                    ),
                                    onFailureLogConsumer {
                                        // A failed request ends as ResultWrapper.failure; the error
                                        // callback inside onSuccessLogConsumer ends as
                                        // ResultWrapper.error.
                                        cameraVideoQualityChangeEvent
                                                .value = ResultWrapper.failure(it)
                                    }
                            )
            )
        }
    }
}
