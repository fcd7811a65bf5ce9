/*
 * Decides which firmware-update path a camera's manual update status calls for and reports it
 * through an optional listener. checkFirmwareVersion checks three cases in order: already in
 * progress, update due, otherwise up to date. Only the update-due case stores the built info in
 * firmwareUpdateInfo.
 */
package com.dratano.babymonitor.ui.firmware.update

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.FirmwareState
import com.dratano.babymonitor.enums.Severity
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo

class FirmwareMonitor {

    interface Listener {

        fun onFirmwareUpdateAlreadyStarted(firmwareUpdateInfo: FirmwareUpdateInfo)
        fun onMandatoryFirmwareUpdate(firmwareUpdateInfo: FirmwareUpdateInfo)
        fun onOptionalFirmwareUpdate(firmwareUpdateInfo: FirmwareUpdateInfo)
        /**
         * Has a default empty body, so listeners that don't care about this case need not override
         * it.
         */
        fun onVersionIsTheLatest() {
            // Do nothing
        }
    }

    companion object {
        /**
         * Device states treated as a pending update when the status carries no severity.
         */
        private val pendingUpdateStates = listOf(
            FirmwareState.DOWNLOADED.status,
            FirmwareState.FAILED.status
        )
    }

    var listener: Listener? = null

    var firmwareUpdateInfo: FirmwareUpdateInfo? = null

    fun checkFirmwareVersion(tekToken: String?, firmwareUpdateStatus: DomainEntity.ManualFwUpdateStatus) {
        val info =
            FirmwareUpdateInfo(tekToken, firmwareUpdateStatus.productSerialNo, firmwareUpdateStatus.fwVersion)
        when {
            // Takes precedence over the other cases and leaves firmwareUpdateInfo unchanged.
            firmwareUpdateStatus.isInProgress -> {
                listener?.onFirmwareUpdateAlreadyStarted(info)
                return
            }
            // For example, with severity null and deviceState equal to FAILED.status, this branch
            // runs even when isUpdateAvailable is false.
            firmwareUpdateStatus.isUpdateAvailable || (firmwareUpdateStatus.severity.isNullOrEmpty()
                    && pendingUpdateStates.contains(firmwareUpdateStatus.deviceState)) -> {
                firmwareUpdateInfo = info
                // A null severity falls back to LOW, which makes the update optional unless
                // Severity.isMandatory says otherwise.
                val severity = firmwareUpdateStatus.severity ?: Severity.LOW.severity
                if (Severity.isMandatory(severity)) {
                    listener?.onMandatoryFirmwareUpdate(info)
                } else {
                    listener?.onOptionalFirmwareUpdate(info)
                }
            }
            else -> listener?.onVersionIsTheLatest()
        }
    }
}
