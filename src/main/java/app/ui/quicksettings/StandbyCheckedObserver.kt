package app.ui.quicksettings

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsView

/**
 * Transfers the stand by check to the proper method of the view listener.
 */
class StandbyCheckedObserver(private val view: QuickSettingsView) : Observer<Boolean> {
    /**
     * A null value throws here, so the source must only post non-null booleans.
     */
    override fun onChanged(t: Boolean?) {
        view.listener?.onStandByChecked(t!!)
    }

}
