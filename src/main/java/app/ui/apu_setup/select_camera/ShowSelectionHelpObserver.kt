/*
 * Shows the help dialog for camera selection, titled from the camera_selection_title resource and
 * passing two fixed key strings named for the tip text and the help link.
 */
package app.ui.apu_setup.select_camera

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ext.showHelpDialog
import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraActivity

class ShowSelectionHelpObserver(private val activity: SelectCameraActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {

        val title = activity.getString(R.string.camera_selection_title)
        activity.showHelpDialog(title, "apu_setup_monitor_selection_tip", "apu_setup_monitor_selection_help_link")

    }
}
