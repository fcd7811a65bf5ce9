/*
 * Handles the server reply to a remove request. A success code logs an info entry with the camera
 * serial, clears that camera's shared settings from preferences and posts success to the remove
 * event. Any other code logs the reply as an error and posts an error result with the reply's
 * message. Tag and text follow memberAccess exactly as in RemoveCameraErrorConsumer.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel
import io.reactivex.functions.Consumer

class RemoveCameraResponseConsumer(
        private val viewModel: CameraSettingsViewModel,
        private val memberAccess: Boolean
) : Consumer<DomainEntity.ResponseMessage> {

    override fun accept(responseMessage: DomainEntity.ResponseMessage) {
        val logTag = if (memberAccess) "member-management" else "camera-settings"
        val logMessage = if (memberAccess) "Remove access to camera" else "Remove product"
        if (responseMessage.messageCode == ResponseCode.SUCCESS.code) {
            viewModel.logger.i(logTag, logMessage, CameraSettingsBuilder.LogCameraSettings.getRemoveCameraLog(viewModel.camera.productSerialNo))
            // Stored shared settings are dropped only on success; the other branch leaves them in
            // place.
            viewModel.preferenceManager.clearCameraSharedSettings(viewModel.camera.productSerialNo)
            viewModel.removeCameraEvent.value = ResultWrapper.success(Unit)
        } else {
            viewModel.logger.e(logTag, logMessage, responseMessage)
            // The error result carries the server's message with a Unit payload, unlike the
            // failure result posted for thrown exceptions.
            viewModel.removeCameraEvent.value = ResultWrapper.error(responseMessage.message, Unit)
        }
    }
}
