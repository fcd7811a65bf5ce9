/*
 * On each change of the dark mode toggle, logs the choice, stores the dark or light theme name in
 * preferences and posts the stored name to the view model's theme change event.
 */
package com.dratano.babymonitor.ui.user_settings

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.logger.model.details.account_settings.AppStyle

class DarkModeCallback(
    private val viewModel: UserSettingsViewModel
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        sender as ObservableBoolean
        viewModel.logger.i("account-settings", "App style changed", AppStyle.isDarkThemeEnabled(sender.get()))
        viewModel.preferences.appTheme =
            if (sender.get()) AppTheme.DARK.themeName else AppTheme.LIGHT.themeName
        // The posted name is read back from preferences, not taken from the toggle.
        viewModel.getOnThemeChangeEvent().value = viewModel.preferences.appTheme
    }
}
