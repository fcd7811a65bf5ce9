/*
 * Takes a manual firmware update status and either starts the update or passes the status through
 * unchanged, so the downstream value can be either kind.
 */
package app.firmware.manual.observers

import com.dratano.babymonitor.domain.model.DomainEntity.ManualFwUpdateStatus
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.firmware.update.manual.ManualFirmwareUpdateViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class ManualFwTriggerFunction(
        private val viewModel: ManualFirmwareUpdateViewModel,
        private val info: FirmwareUpdateInfo
) : Function<ManualFwUpdateStatus, Single<out Any>> {
    override fun apply(status: ManualFwUpdateStatus): Single<out Any> {
        return when {
            // With no update running, the trigger call's Single replaces the status; a missing
            // token becomes an empty string.
            !status.isInProgress -> {
                viewModel.firmwareUseCase.triggerFirmwareUpdate(
                        info.tekToken ?: "",
                        info.cameraProductNo,
                        info.newFwVersion
                ).execute()
            }
            else -> {
                // An update already in progress is not triggered again; the status itself flows
                // downstream, which is why the return type is Single<out Any>.
                Single.just(status)
            }
        }
    }
}
