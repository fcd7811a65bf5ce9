/*
 * Opens the device permissions screen for each emitted email, passing the close-activity request
 * code along with the email.
 */
package app.ui.member.invite.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsActivity
import com.dratano.babymonitor.ui.member.invite.InviteMemberActivity

class EmailLaunchObserver(
    private val activity: InviteMemberActivity
) : Observer<String?> {

    override fun onChanged(t: String?) {
        DevicePermissionsActivity.launch(
            activity,
            RequestCode.CLOSE_ACTIVITY.requestCode,
            t!!
        )
    }
}
