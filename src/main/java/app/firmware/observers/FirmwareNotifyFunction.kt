/*
 * Maps a user to a Single that reports a completed firmware update, building the request from the
 * user's id, the camera product number, the new firmware version, the current time and the stored
 * device token.
 */
package app.firmware.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.firmware.update.BaseFirmwareUpdateViewModel
import com.dratano.babymonitor.utils.getDorelNotificationUpdatedFwParam
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Date

class FirmwareNotifyFunction(
        private val viewModel: BaseFirmwareUpdateViewModel,
        private val info: FirmwareUpdateInfo
        ) : Function<User?, Single<DomainEntity.ResponseMessage>> {
    /**
     * Date() is taken when apply runs, so the timestamp marks when the user value reaches this
     * step, not when info was built.
     */
    override fun apply(user: User): Single<DomainEntity.ResponseMessage> {
        // The parameter helper decides how these five values are arranged in the request; the
        // token is read from shared preferences at call time.
        return viewModel.firmwareUseCase.notifyDorelThatFwUpdated().execute(
                getDorelNotificationUpdatedFwParam(
                        user.djdUserId,
                        info.cameraProductNo,
                        info.newFwVersion,
                        Date(),
                        viewModel.sharedPreferenceManager.deviceToken
                )
        )
    }
}
