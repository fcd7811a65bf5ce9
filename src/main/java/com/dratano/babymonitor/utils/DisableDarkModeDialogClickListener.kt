/*
 * A positive click only closes the dialog, and no other action follows.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.ui.dialog.BaseDialog

class DisableDarkModeDialogClickListener(
    private val dialog: BaseDialog
) : BaseDialog.BaseDialogClickListener {
    override fun onPositiveClick() {
        dialog.dismiss()
    }
}
