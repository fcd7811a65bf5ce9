/*
 * Turns a ResponseMessage into a value on the view model's cameraNotificationChangeEvent, so that
 * whatever observes that event learns how a notification change ended. Branch 0 posts success, and
 * branch 1 posts an error.
 */
package app.camera.notification

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationViewModel

class CameraNotificationResultHandler(private val branch: Int, private val owner: CameraNotificationViewModel) :
    Function1<DomainEntity.ResponseMessage, Unit> {
    override fun invoke(response: DomainEntity.ResponseMessage) {
        when (branch) {
            0 -> owner.cameraNotificationChangeEvent.value = ResultWrapper.success(Unit)
            // The error carries the response's message text, so observers can display it.
            1 -> owner.cameraNotificationChangeEvent.value =
                ResultWrapper.error(response.message, Unit)
            else -> throw NullPointerException()
        }
    }
}
