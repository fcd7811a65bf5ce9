/*
 * Wraps a no-argument callback so that calling it fires the view model's help-click event.
 */
package app.ui.apusettings

import com.dratano.babymonitor.ui.apu_settings.ApuSettingsViewModel

internal class HelpClickFunction(private val model: ApuSettingsViewModel) : () -> Unit {

    override fun invoke() {
        model.onHelpClickEvent.call()
    }
}
