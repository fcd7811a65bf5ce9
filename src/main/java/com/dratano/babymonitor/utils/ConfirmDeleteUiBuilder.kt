/*
 * Describes the delete-confirmation dialog: a message, a gray cancel button in the neutral slot
 * and a red delete button in the positive slot. Strings and colors are resolved from the given
 * context each time a getter is called. No title is overridden, so the interface default applies.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ConfirmDeleteUiBuilder(private val context: Context, add: () -> Unit) :
    BaseDialog.BaseDialogUiBuilder {

    override fun getDescription(): String {
        return context.getString(R.string.alert_baby_moment_delete_confirmation_message)
    }

    override fun getNeutralButtonText(): String {
        return context.getString(R.string.alert_common_cancel_button_title)
    }

    override fun getNeutralButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.gray_common)
    }

    override fun getPositiveButtonText(): String {
        return context.getString(R.string.alert_delete_button_title)
    }

    override fun getPositiveButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.red_common)
    }

    override fun forceDisableTheme(): Boolean {
        return false
    }

}
