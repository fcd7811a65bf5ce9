/*
 * Supplies the text and button colours for a dialog offering dark mode. It sets a description, a
 * gray neutral button that postpones and a yellow positive button that enables. Strings are read
 * through the dialog, while colours are resolved from the context passed in.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class DarkModeFeatureDialogUiBuilder(
    private val dialog: BaseDialog,
    private val context: Context,
    onPositive: () -> Unit,
    onNeutral: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {
    override fun getDescription(): String {
        return dialog.getString(R.string.alert_dark_mode_available_message)
    }

    override fun getNeutralButtonText(): String {
        return dialog.getString(R.string.alert_postpone_dark_mode_button_title)
    }

    /**
     * ContextCompat turns the colour resource into an ARGB int using the given context.
     */
    override fun getNeutralButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.gray_common)
    }

    override fun getPositiveButtonText(): String {
        return dialog.getString(R.string.alert_enable_dark_mode_button_title)
    }

    override fun getPositiveButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.yellow_common)
    }
}
