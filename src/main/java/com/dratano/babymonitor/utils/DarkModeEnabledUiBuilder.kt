/*
 * Supplies the dark-mode notice dialog's title, message and OK label from string resources through
 * the given context. Button colors and the theme flag are not overridden, so the interface
 * defaults apply.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class DarkModeEnabledUiBuilder(
    private val context: Context,
    closeScreen: () -> Unit,
) : BaseDialog.BaseDialogUiBuilder {
    override fun getTitle(): String {
        return context.getString(R.string.alert_dark_mode_on_title)
    }

    override fun getDescription(): String {
        return context.getString(R.string.alert_dark_mode_on_message)
    }

    override fun getPositiveButtonText(): String {
        return context.getString(R.string.alert_ok_button_title)
    }
}
