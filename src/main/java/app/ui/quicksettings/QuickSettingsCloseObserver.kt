package app.ui.quicksettings

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsView

/**
 * Transfers the close to the view listener.
 */
class QuickSettingsCloseObserver(private val view: QuickSettingsView) : Observer<Unit> {

    /**
     * With no listener set, the close event is dropped.
     */
    override fun onChanged(t: Unit?) {
        view.listener?.onCloseClicked()
    }
}
