/*
 * Handles the dialog saying an account already exists: both buttons close it, and only the
 * positive one then runs the caller's callback.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class EmailExistsDialogClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val onPositive: () -> Unit
) : BaseDialog.BaseDialogClickListener {
    override fun onPositiveClick() {
        dialog.dismiss()
        onPositive()
    }

    override fun onNeutralClick() {
        dialog.dismiss()
    }
}
