/*
 * Reacts to a Unit event from the invite screen by showing a non-cancelable OK dialog saying the
 * email was already invited.
 */
package app.ui.member.invite.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.member.invite.InviteMemberActivity
import com.dratano.babymonitor.utils.DialogUtils

class AlreadyInvitedObserver(
    private val activity: InviteMemberActivity
) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        // The Unit payload carries no data, so each emission shows one more dialog, tagged with
        // the activity's class-name constant.
        DialogUtils.getOkDialog(
            alertInfo = AlertInfo(
                message = activity.getString(R.string.alert_email_already_invited_message)
            ),
            isCancelable = false
        ).show(activity.supportFragmentManager, InviteMemberActivity.CLASS_NAME)
    }

}
