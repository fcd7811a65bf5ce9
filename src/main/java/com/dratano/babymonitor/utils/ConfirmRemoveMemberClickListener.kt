/*
 * Handles the remove-member dialog: each button dismisses it, and only the positive button then
 * runs the supplied action.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ConfirmRemoveMemberClickListener(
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
