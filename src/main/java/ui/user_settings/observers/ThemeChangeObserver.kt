/*
 * Applies a theme chosen by name, routing the dark choice through a confirmation dialog.
 */
package ui.user_settings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class ThemeChangeObserver(val activity: UserSettingsActivity) : Observer<String> {
    override fun onChanged(theme: String) {
        // The comparison ignores case, so any casing of DARK's themeName shows the dialog instead
        // of switching right away.
        if (theme.equals(AppTheme.DARK.themeName, ignoreCase = true)) {
            activity.showDarkModeDialog()
        } else {
            // Every other name is converted with AppTheme.from and applied immediately.
            activity.forceChangeTheme(AppTheme.from(theme))
        }
    }
}
