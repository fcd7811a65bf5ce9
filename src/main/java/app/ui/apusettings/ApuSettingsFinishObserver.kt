/*
 * Closes the APU settings activity whenever the observed Unit event fires, whatever its value.
 */
package app.ui.apusettings

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsActivity

internal class ApuSettingsFinishObserver(private val activity: ApuSettingsActivity) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        activity.finish()
    }
}
