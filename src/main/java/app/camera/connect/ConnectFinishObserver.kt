/*
 * Finishes the camera-connecting activity each time the observed event fires. The Unit value it
 * carries is ignored.
 */
package app.camera.connect

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity

internal class ConnectFinishObserver(private val activity: CameraConnectingActivity) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        activity.finish()
    }
}
