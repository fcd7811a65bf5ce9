/*
 * On a Unit event, sets RESULT_CANCELED and then finishes the device permissions activity, in the
 * same order InviteFinishObserver uses for the invite screen.
 */
package ui.devicepermissions

import android.app.Activity
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsActivity

class DevicePermissionsFinishObserver(
    private val activity: DevicePermissionsActivity
) : Observer<Unit> {
    override fun onChanged(t: Unit) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

}
