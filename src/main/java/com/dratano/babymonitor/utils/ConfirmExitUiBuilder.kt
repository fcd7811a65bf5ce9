/*
 * Describes the exit-confirmation dialog from a caller-given title and description plus fixed
 * labels. The negative slot holds the red exit button, and the positive slot holds a yellow
 * continue-setup button. Title and description are returned exactly as passed, while labels and
 * colors are looked up in the context on each call.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ConfirmExitUiBuilder(
    private val title: String,
    private val description: String,
    private val context: Context,
    closeScreen: () -> Unit,
) : BaseDialog.BaseDialogUiBuilder {

    override fun getTitle(): String {
        return this.title
    }

    override fun getDescription(): String {
        return this.description
    }

    override fun getNegativeButtonText(): String {
        return context.getString(R.string.alert_exit_button_title)
    }

    override fun getPositiveButtonText(): String {
        return context.getString(R.string.alert_continue_setup_title)
    }

    override fun getPositiveButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.yellow_common)
    }

    override fun getNegativeButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.red_common)
    }

    override fun forceDisableTheme(): Boolean {
        return false
    }
}
