/*
 * Describes a one-button dialog explaining how to turn dark mode off, with an OK button; both
 * strings are read through the dialog.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class EnabledDarkModeDialogUiBuilder(
    private val dialog: BaseDialog
) : BaseDialog.BaseDialogUiBuilder {
    override fun getDescription(): String {
        return dialog.getString(R.string.alert_dark_mode_how_to_disable_message)
    }

    override fun getPositiveButtonText(): String {
        return dialog.getString(R.string.alert_ok_button_title)
    }
}
