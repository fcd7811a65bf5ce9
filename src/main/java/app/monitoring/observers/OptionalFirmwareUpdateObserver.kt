package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class OptionalFirmwareUpdateObserver(private val fragment: BabyMonitoringFragment) : Observer<FirmwareUpdateInfo?> {
    override fun onChanged(info: FirmwareUpdateInfo?) {
        // A detached fragment has no context, so no dialog is shown.
        fragment.context?.let {
            // The first action starts the update even when info is null; the second ("not now")
            // skips this version, for non-null info.
            val dialog = DialogUtils.getOptionalFirmwareUpdateDialog(
                it,
                FirmwareUpdateStarter(
                    fragment,
                    info
                ),
                { info?.let { updateInfo -> fragment.viewModel.skipOptionalFwUpdate(updateInfo) } }
            )
            dialog.show(fragment.childFragmentManager, BaseDialog.TAG)
        }
    }

}
