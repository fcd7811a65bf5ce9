/*
 * Maps a user to a Single that fetches the manual firmware update status for the camera described
 * by info.
 */
package app.firmware.manual.observers

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntity.User
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.firmware.update.manual.ManualFirmwareUpdateViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class ManualFwUpdateStatusFunction(
        private val viewModel: ManualFirmwareUpdateViewModel,
        private val info: FirmwareUpdateInfo,
        ) : Function<User?, Single<DomainEntity.ManualFwUpdateStatus>> {
    /**
     * The lookup reads only the camera product number from info and the user's djdUserId; nothing
     * else from either object is used.
     */
    override fun apply(user: User): Single<DomainEntity.ManualFwUpdateStatus> {
        return viewModel.firmwareUseCase.getManualFwUpdateStatus(
                info.cameraProductNo,
                user.djdUserId
        ).execute()
    }
}
