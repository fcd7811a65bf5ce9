/*
 * Closes a validation error dialog on the positive button and then always runs the callback.
 * Unlike the support dialog's actions, this callback cannot be null.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.annotation.StringRes
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ValidationErrorDialogClickListener(
    private val dialog: BaseDialog,
    forceDisable: Boolean,
    context: Context,
    @StringRes errorMessage: Int,
    private val positiveAction: (() -> Unit)
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        positiveAction.invoke()
    }
}
