/*
 * Copies each emitted Boolean onto the save button's enabled state, so the button always matches
 * the latest observed value.
 */
package app.ui.advancedsettings.bindings

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsActivity

class SaveButtonEnabledObserver(
    val activity: AdvancedSettingsActivity
) : Observer<Boolean> {

    override fun onChanged(isEnabled: Boolean) {
        activity.binding.saveButton.isEnabled = isEnabled
    }

}
