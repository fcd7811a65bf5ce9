/*
 * Describes the locked-account dialog: the caller-supplied description as the message, a positive
 * button with the reset-password label, and a blue neutral button with the support label.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class LockedAccountDialogUiBuilder(
    private val dialog: BaseDialog,
    private val description: String,
    private val context: Context,
    positiveAction: () -> Unit,
    neutralAction: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {
    /**
     * Returns the string given to the constructor as it is.
     */
    override fun getDescription(): String = description

    override fun getNeutralButtonText(): String
        = dialog.getString(R.string.alert_support_button_title)

    /**
     * The color is resolved through the context, while the labels come from the dialog's
     * getString.
     */
    override fun getNeutralButtonColor(): Int
        = ContextCompat.getColor(context, R.color.blue_common)

    override fun getPositiveButtonText(): String
        = dialog.getString(R.string.alert_reset_password_button_title)
}
