/*
 * Handles an exit-confirmation dialog through its positive and negative slots: positive only
 * dismisses the dialog, while negative dismisses it and then runs the supplied action.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ConfirmExitClickListener(
    private val dialog: BaseDialog,
    title: String,
    description: String,
    context: Context,
    private val onNegative: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
    }

    override fun onNegativeClick() {
        dialog.dismiss()
        onNegative()
    }
}
