/*
 * Runs the camera rename screen: it checks each typed name against the current one, sends an
 * accepted name through the settings use case, and reports loading, success, error or failure as
 * one-shot events. Back and root taps are passed on as events too. The rename subscription is
 * added to the inherited disposable container, so it lasts as long as that container does.
 */
package com.dratano.babymonitor.ui.camera_settings.camera_name

import android.text.TextUtils
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.model.Camera
import com.dratano.babymonitor.ui.camera_settings.BaseCameraResponseLogger
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getChangeCameraInfoParam

class SetCameraNameViewModel(
    private val deviceToken: String,
    private val cameraSettingsUseCase: CameraSettingsUseCase,
    logger: Logger
) : BaseCameraResponseLogger(logger) {

    override val message: String = ""

    val cameraNameChangeEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    val backClickEvent = SingleLiveEvent<Unit>()
    val rootClickEvent = SingleLiveEvent<Unit>()
    val cameraNameValidEvent = SingleLiveEvent<Boolean>()

    /**
     * Loading is posted before the request starts, so observers can show progress first; the same
     * event later receives the outcome.
     */
    fun changeCameraName(cameraName: String, camera: Camera) {
        cameraNameChangeEvent.run {
            value = ResultWrapper.loading()
            disposable.add(
                cameraSettingsUseCase.updateCameraInfo().execute(
                    getChangeCameraInfoParam(
                        cameraName = cameraName,
                        camera = camera,
                        deviceToken = deviceToken,
                    ),
                ).subscribe(
                    {
                        // A reply with a non-success code becomes an error carrying the server
                        // message; failure is kept for errors raised by the stream itself.
                        if (it.messageCode == ResponseCode.SUCCESS.code) {
                            value = ResultWrapper.success(Unit)
                        } else {
                            value = ResultWrapper.error(it.message, Unit)
                        }
                    },
                    { value = ResultWrapper.failure(it) }
                )
            )
        }
    }

    fun onBackPressed() {
        backClickEvent.call()
    }

    fun onRootClick() {
        rootClickEvent.call()
    }

    fun onNameChange(newName: CharSequence, oldName: String) {
        with(cameraNameValidEvent) {
            // Valid only when the text differs from the old name and is not empty: with old name
            // "Nursery", typing "Nursery" or "" gives false, and "Nursery 2" gives true.
            value = !TextUtils.equals(newName, oldName) && newName.isNotEmpty()
        }
    }
}
