package app.ui.apusettings

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsActivity

internal class ApuSettingsListObserver(private val activity: ApuSettingsActivity) :
    Observer<List<Any>> {

    /**
     * Each list, null included, goes to the settings adapter as is.
     */
    override fun onChanged(t: List<Any>?) {
        activity.settingsAdapter.submitList(t)
    }
}
