/*
 * Opens the help and support screen from the camera settings activity each time the observed Unit
 * event is delivered.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity

class HelpSupportObserver(private val activity: CameraSettingsActivity) : Observer<Unit> {

    override fun onChanged(unit: Unit) {
        // apply makes the activity the receiver, so the launchActivity extension starts from it.
        activity.apply {
            launchActivity<HelpAndSupportActivity>()
        }
    }
}
