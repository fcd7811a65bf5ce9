/*
 * Handles a two-button dialog: both buttons close it, and only the positive button then runs the
 * given callback.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.ui.dialog.BaseDialog

class TwoWayTalkDisableDialogClickListener(
    private val dialog: BaseDialog,
    private val positiveAction: () -> Unit
): BaseDialog.BaseDialogClickListener{

    override fun onNegativeClick() {
        dialog.dismiss()
    }

    override fun onPositiveClick() {
        dialog.dismiss()
        positiveAction.invoke()
    }
}
