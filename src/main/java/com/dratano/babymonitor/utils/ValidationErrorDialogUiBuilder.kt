package com.dratano.babymonitor.utils

import android.content.Context
import androidx.annotation.StringRes
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

/**
 * No title is set; errorMessage must be a string resource id, resolved through dialog when
 * description is read.
 */
class ValidationErrorDialogUiBuilder(
    private val dialog: BaseDialog,
    private val forceDisable: Boolean,
    private val context: Context,
    @StringRes private val errorMessage: Int,
    positiveAction: (() -> Unit)
) : BaseDialog.BaseDialogUiBuilder {

    override val description: String
        get() = dialog.getString(errorMessage)
    override val positiveButtonText: String
        get() = context.getString(R.string.alert_ok_button_title)
    override fun forceDisableTheme() = forceDisable
}
