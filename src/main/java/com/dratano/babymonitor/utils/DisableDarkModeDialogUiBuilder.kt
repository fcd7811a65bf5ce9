/*
 * Describes a one-button dialog telling the user how to turn dark mode on, with an OK button; this
 * class does not override the title or the neutral button.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class DisableDarkModeDialogUiBuilder(
    private val dialog: BaseDialog
) : BaseDialog.BaseDialogUiBuilder {
    override fun getDescription(): String {
        return dialog.getString(R.string.alert_dark_mode_how_to_enable_message)
    }

    override fun getPositiveButtonText(): String {
        return dialog.getString(R.string.alert_ok_button_title)
    }
}
