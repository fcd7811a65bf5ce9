/*
 * Shows a non-cancelable OK dialog whose message is the string resource ID carried by each emitted
 * Int.
 */
package app.ui.member.invite.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.member.invite.InviteMemberActivity
import com.dratano.babymonitor.utils.DialogUtils

class MessageDialogObserver(
    private val activity: InviteMemberActivity
) : Observer<Int> {

    override fun onChanged(t: Int) {
        // t must be a valid string resource ID, because getString throws
        // Resources.NotFoundException otherwise; the dialog is tagged with BaseDialog.TAG.
        DialogUtils.getOkDialog(
            alertInfo = AlertInfo(
                message = activity.getString(t)
            ),
            isCancelable = false
        ).show(activity.supportFragmentManager, BaseDialog.TAG)
    }

}
