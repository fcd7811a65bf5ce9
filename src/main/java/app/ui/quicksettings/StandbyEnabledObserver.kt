package app.ui.quicksettings

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsView

/**
 * Transfers the enabling of the standby to the view listener.
 */
class StandbyEnabledObserver(private val view: QuickSettingsView) : Observer<Unit> {

    /**
     * With no listener set, the enable event is dropped.
     */
    override fun onChanged(t: Unit?) {
        view.listener?.onStandbyEnabled()
    }
}
