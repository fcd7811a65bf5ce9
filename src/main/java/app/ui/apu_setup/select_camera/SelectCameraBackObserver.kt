/*
 * Routes each back event from the view model to the activity's onBackPressed handling.
 */
package app.ui.apu_setup.select_camera

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraActivity

class SelectCameraBackObserver(private val activity: SelectCameraActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        activity.onBackPressed()
    }
}
