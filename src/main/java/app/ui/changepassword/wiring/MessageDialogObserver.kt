/*
 * For each emitted string resource id, shows an OK dialog with that text, tagged with the
 * activity's className in its fragment manager.
 */
package app.ui.changepassword.wiring

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity
import com.dratano.babymonitor.utils.DialogUtils

/** Change Password Message Dialog Observer */
class MessageDialogObserver(private val activity: ChangePasswordActivity) : Observer<Int> {
    override fun onChanged(message: Int) {
        // The Int must be a valid string resource id, because getString throws for an unknown one.
        val messageDialogInfo = AlertInfo(message = activity.getString(message))
        DialogUtils.getOkDialog(messageDialogInfo)
            .show(activity.supportFragmentManager, ChangePasswordActivity.className)
    }
}
