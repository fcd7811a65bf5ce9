/*
 * Shows the mandatory firmware update dialog for each emitted FirmwareUpdateInfo, wiring its two
 * buttons to FirmwareUpdateDialogAction instances indexed 0 and 1 that share this observer and the
 * info.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class FirmwareUpdateObserver(val fragment: BabyMonitoringFragment) : Observer<FirmwareUpdateInfo> {
    override fun onChanged(value: FirmwareUpdateInfo) {
        // A detached fragment has a null context, so the event is dropped and no dialog appears.
        fragment.context?.also { ctx ->
            DialogUtils.getMandatoryFirmwareUpdateDialog(
                ctx,
                FirmwareUpdateDialogAction(0, this, value),
                FirmwareUpdateDialogAction(1, this, value)
            ).show(fragment.childFragmentManager, BaseDialog.TAG)
        }

    }
}
