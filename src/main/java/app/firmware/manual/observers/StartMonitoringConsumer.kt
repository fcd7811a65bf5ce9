/*
 * Starts monitoring with the stored firmware info whenever a value arrives; the value, of any
 * type, is ignored, so any upstream result works.
 */
package app.firmware.manual.observers

import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.firmware.update.manual.ManualFirmwareUpdateViewModel
import io.reactivex.functions.Consumer

class StartMonitoringConsumer(
        private val viewModel: ManualFirmwareUpdateViewModel,
        private val info: FirmwareUpdateInfo
) : Consumer<Any> {

    override fun accept(any: Any?) {
        viewModel.startMonitoring(info)
    }

}
