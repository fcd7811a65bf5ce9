/*
 * Sends the user back to DashboardActivity with the back stack cleared when a camera is removed,
 * but only if the current activity says it must close for that serial number.
 */
package app.ui.actions

import com.dratano.babymonitor.ext.launchActivityClearTop
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class CameraRemovedAction(
    val activity: BaseActivity<*>
) : (String) -> Unit {

    override fun invoke(cameraSerialNo: String) {
        if (!activity.isDestroyWhenRemoveCamera(cameraSerialNo)) return

        activity.launchActivityClearTop<DashboardActivity>()
    }

}
