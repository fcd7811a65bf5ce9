/*
 * Callback that, given a user, asks the camera notifications handler to reload cameras from the
 * API with that user's id and device token.
 */
package app.push.handlers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.push_notifications.handlers.CameraNotificationsHandler

class CameraReloadLambda(val handler: CameraNotificationsHandler) : Function1<DomainEntity.User, Unit> {
    override fun invoke(user: DomainEntity.User) {
        handler.reloadCameraFromApi(user.djdUserId, user.deviceTokenId)
    }
}
