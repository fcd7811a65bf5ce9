package app.ui.quicksettings

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsView

/**
 * Transfers the open call to the listener.
 */
class QuickSettingsOpenObserver(private val view: QuickSettingsView) : Observer<Unit> {
    /**
     * With no listener set, the open event is dropped.
     */
    override fun onChanged(t: Unit?) {
        view.listener?.onOpenClicked()
    }
}
