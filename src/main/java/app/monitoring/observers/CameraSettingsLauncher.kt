/*
 * Opens camera settings for the emitted product number as an activity started for a result from
 * the fragment.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity

class CameraSettingsLauncher(private val fragment: BabyMonitoringFragment) : Observer<String> {
    override fun onChanged(productNo: String) {
        // The launch is skipped while the fragment has no context.
        fragment.context?.let {
            CameraSettingsActivity.startForResult(fragment, productNo)
        }
    }
}
