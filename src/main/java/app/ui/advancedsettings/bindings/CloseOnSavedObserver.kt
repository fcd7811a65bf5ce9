/*
 * Finishes the advanced settings screen on every emission of the observed LiveData; the Unit value
 * itself carries nothing.
 */
package app.ui.advancedsettings.bindings

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsActivity

class CloseOnSavedObserver(
    val activity: AdvancedSettingsActivity
) : Observer<Unit> {

    override fun onChanged(unit: Unit) {
        activity.finish()
    }

}
