/*
 * Callback that, given a user, asks the member notifications handler to reload cameras from the
 * API with that user's id and device token.
 */
package app.push.handlers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.push_notifications.handlers.MemberNotificationsHandler

class MemberCameraReloadLambda(val handler: MemberNotificationsHandler) : Function1<DomainEntity.User, Unit> {
    override fun invoke(user: DomainEntity.User) {
        handler.reloadCameraFromApi(user.djdUserId, user.deviceTokenId)
    }
}
