/*
 * Callback run with a user that reports a firmware update through the handler's firmware use case.
 * It routes the result to FirmwareNotifySuccessConsumer or FirmwareNotifyErrorConsumer, and both
 * of those read the handler and firmware version back from this object.
 */
package app.push.handlers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.push_notifications.handlers.FirmwareUpdateNotificationHandler
import com.dratano.babymonitor.utils.getDorelNotificationUpdatedFwParam
import java.util.Date

class FirmwareUpdateLambda(
    val handler: FirmwareUpdateNotificationHandler,
    val serialNo: String,
    val firmwareName: String,
    val firmwareVersion: String
) : Function1<DomainEntity.User, Unit> {
    override fun invoke(user: DomainEntity.User) {
        // The subscription is added to the handler's disposable so it is disposed with the
        // handler's other work; the request carries the user id, serial number, firmware name, the
        // time of this call and the stored device token.
        handler.disposable.add(
            handler.firmwareUseCase.notifyDorelThatFwUpdated()
                .execute(
                    getDorelNotificationUpdatedFwParam(
                        user.djdUserId,
                        serialNo,
                        firmwareName,
                        Date(),
                        handler.sharedPreferenceManager.deviceToken
                    )
                )
                .subscribe(
                    FirmwareNotifySuccessConsumer(
                        this,
                        user
                    ),
                    FirmwareNotifyErrorConsumer(this)
                )
        )
    }
}
