/*
 * Single-button handler: a positive click closes the dialog and then runs the caller's callback.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.ui.dialog.BaseDialog

class EnabledDarkModeDialogClickListener(
    private val dialog: BaseDialog,
    private val onPositive: () -> Unit
) : BaseDialog.BaseDialogClickListener {
    override fun onPositiveClick() {
        dialog.dismiss()
        onPositive()
    }
}
