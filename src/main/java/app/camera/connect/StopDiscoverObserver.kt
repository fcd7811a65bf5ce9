/*
 * Stops the activity's camera discovery each time the observed event fires. The Unit value is
 * ignored.
 */
package app.camera.connect

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity

internal class StopDiscoverObserver(
    private val activity: CameraConnectingActivity
) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        activity.stopDiscoverCamera()
    }
}
