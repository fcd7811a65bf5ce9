/*
 * Turns an emitted string resource id into an OK dialog titled with the app name, shown in the
 * fragment's child fragment manager.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.cydenia.p2plib.R

class FragmentMessageObserver(private val fragment: BabyMonitoringFragment) : Observer<Int> {
    override fun onChanged(value: Int) {

        AlertInfo(
            title = fragment.getString(R.string.app_name),
            message = fragment.getString(value)
        ).let {
            DialogUtils.getOkDialog(it)
        }.show(fragment.childFragmentManager, BaseDialog.TAG)
    }
}
