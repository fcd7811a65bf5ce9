/*
 * On each event, hides the keyboard from the name field, opens the connecting screen, then
 * finishes the name screen so back does not return to it.
 */
package app.cameraSetup.cameraName.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameActivity
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity

class CameraNameConnectingObserver(
    private val activity: CameraNameActivity
): Observer<Unit> {

    override fun onChanged(u: Unit?) {
        activity.hideKeyboard(activity.binding.nameEditText)
        CameraConnectingActivity.launch(activity)
        activity.finish()
    }
}
