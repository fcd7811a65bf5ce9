/*
 * Builds a validation error dialog with no title. The body comes from the string resource id
 * passed in, and the single button uses the OK string.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.annotation.StringRes
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ValidationErrorDialogUiBuilder(
    private val dialog: BaseDialog,
    private val forceDisable: Boolean,
    private val context: Context,
    @StringRes private val errorMessage: Int,
    positiveAction: (() -> Unit)
) : BaseDialog.BaseDialogUiBuilder {

    override fun getDescription(): String
        = dialog.getString(errorMessage)
    override fun getPositiveButtonText(): String
        = context.getString(R.string.alert_ok_button_title)
    /**
     * Passes the caller's flag straight through, so each call site decides whether the dialog
     * theme is forced off.
     */
    override fun forceDisableTheme() = forceDisable
}
