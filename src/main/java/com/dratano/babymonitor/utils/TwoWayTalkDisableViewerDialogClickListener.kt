/*
 * Closes the dialog when its single positive button is tapped and does nothing else.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.ui.dialog.BaseDialog

class TwoWayTalkDisableViewerDialogClickListener(
    private val dialog: BaseDialog
): BaseDialog.BaseDialogClickListener{

    override fun onPositiveClick() {
        dialog.dismiss()
    }
}
