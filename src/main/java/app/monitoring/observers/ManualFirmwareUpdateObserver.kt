/*
 * For each firmware update info, first shuts down streaming in the main view model, then starts
 * the manual update activity for a result from the fragment.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.firmware.update.manual.ManualFirmwareUpdateActivity

class ManualFirmwareUpdateObserver(private val fragment: BabyMonitoringFragment) : Observer<FirmwareUpdateInfo> {
    override fun onChanged(fwUpdateInfo: FirmwareUpdateInfo) {
        fragment.mainViewModel.shutDownStreaming()
        ManualFirmwareUpdateActivity.startForResult(fragment, fwUpdateInfo)
    }

}
