/*
 * Provides only the message and the go-to-settings button label for the location-service dialog,
 * both read through the dialog's getString; the other parts come from the interface's default
 * bodies.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class LocationServiceSettingsDialogUiBuilder(private val dialog: BaseDialog) : BaseDialog.BaseDialogUiBuilder {
    override fun getDescription(): String
        = dialog.getString(R.string.location_service_permission_title)
    override fun getPositiveButtonText(): String
        = dialog.getString(R.string.location_service_button_go_to_settings)
}
