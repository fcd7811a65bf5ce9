/*
 * Handles a successful firmware-update report by first reloading the user's cameras from the API
 * and then showing the app-name notification with the parent's firmware version.
 */
package app.push.handlers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.utils.notification.showNotification
import com.cydenia.p2plib.R
import io.reactivex.functions.Consumer

class FirmwareNotifySuccessConsumer(
    val parent: FirmwareUpdateLambda,
    val user: DomainEntity.User
) : Consumer<DomainEntity.ResponseMessage> {
    override fun accept(t: DomainEntity.ResponseMessage) {
        // The response message itself is ignored; only the fact that the call succeeded triggers
        // the reload and the notification.
        parent.handler.reloadCameraFromApi(user.djdUserId, user.deviceTokenId)
        showNotification(
            parent.handler.context, parent.handler.context.getString(R.string.app_name),
            parent.firmwareVersion
        )
    }
}
