/*
 * Launches the motion sensitivity screen on each observed event, passing the settings activity
 * with its camera serial number and APU product number.
 */
package app.ui.apusettings

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsActivity
import com.dratano.babymonitor.ui.apu_settings.sensitivity.motion.ApuMotionSensitivityActivity

internal class MotionSensitivityLaunchObserver(private val activity: ApuSettingsActivity) :
    Observer<Unit> {

    override fun onChanged(t: Unit?) {
        ApuMotionSensitivityActivity.launch(activity, activity.cameraSerialNo, activity.apuProductNo)
    }
}
