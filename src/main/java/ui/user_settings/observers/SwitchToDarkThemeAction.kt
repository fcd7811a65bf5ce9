/*
 * Switches the settings activity to the dark theme by forcing AppTheme.DARK.
 */
package ui.user_settings.observers

import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class SwitchToDarkThemeAction(val activity: UserSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.forceChangeTheme(AppTheme.DARK)
    }
}
