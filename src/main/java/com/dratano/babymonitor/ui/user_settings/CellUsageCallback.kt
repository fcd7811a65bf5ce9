/*
 * Logs each change of the cellular usage warning toggle, then stores the new value in preferences.
 */
package com.dratano.babymonitor.ui.user_settings

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.dratano.babymonitor.logger.model.details.account_settings.CellUsageLog

class CellUsageCallback(
    private val viewModel: UserSettingsViewModel
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Throws ClassCastException for any sender other than an ObservableBoolean.
        sender as ObservableBoolean
        viewModel.logger.i("account-settings", "Cellular Usage warning visibility changed", CellUsageLog(sender.get()))
        viewModel.preferences.isCellUsageWarningEnable = sender.get()
    }
}
