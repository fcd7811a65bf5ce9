/*
 * Handles the result of the invite request: parseResultWithProgress receives the wrapper together
 * with a success callback and an error callback that takes a string resource ID.
 */
package ui.devicepermissions

import android.app.Activity
import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsActivity
import com.dratano.babymonitor.utils.DialogUtils

class ResultObserver(
    private val activity: DevicePermissionsActivity
) : Observer<ResultWrapper<Unit?>> {

    override fun onChanged(t: ResultWrapper<Unit?>) {
        activity.parseResultWithProgress(t, {
            // On success an invite confirmation dialog is shown, and RESULT_OK is set and the
            // activity finished only when that dialog's callback runs.
            DialogUtils.getInviteMemberOkDialog(activity) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }.show(activity.supportFragmentManager, BaseDialog.TAG)
        }, errorIntMessage = {
            DialogUtils.getRetryDialog(
                activity,
                AlertInfo(
                    activity.getString(R.string.alert_invalid_email_message),
                    activity.getString(it)
                )
            ) {
                // Retry calls onInviteClicked again with the language string; the retry dialog
                // combines the invalid-email string with the error message resolved from `it`.
                activity.viewModel.onInviteClicked(activity.getString(R.string.language))
            }.show(activity.supportFragmentManager, BaseDialog.TAG)
        })
    }
}
