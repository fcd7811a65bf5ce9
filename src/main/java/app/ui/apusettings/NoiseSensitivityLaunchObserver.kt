/*
 * Starts the noise sensitivity screen on each observed event, using the settings activity as
 * context and passing along its camera serial number and APU product number.
 */
package app.ui.apusettings

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsActivity
import com.dratano.babymonitor.ui.apu_settings.sensitivity.noise.ApuNoiseSensitivityActivity

internal class NoiseSensitivityLaunchObserver(private val activity: ApuSettingsActivity) :
    Observer<Unit> {

    override fun onChanged(t: Unit?) {
        ApuNoiseSensitivityActivity.launch(
            activity,
            activity.cameraSerialNo,
            activity.apuProductNo
        )
    }
}
