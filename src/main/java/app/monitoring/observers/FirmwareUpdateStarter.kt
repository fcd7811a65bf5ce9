/*
 * Deferred action that holds firmware update info and, when invoked, asks the fragment's view
 * model to start that update.
 */
package app.monitoring.observers

import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo

class FirmwareUpdateStarter(
    private val fragment: BabyMonitoringFragment,
    private val info: FirmwareUpdateInfo?
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.startFirmwareUpdate(info!!)
    }

}
