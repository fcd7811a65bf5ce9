/*
 * Handles the positive button tap by dismissing the dialog first and then running the caller's
 * onPositive callback.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.ui.dialog.BaseDialog

class AlreadyProvisionAsInvitedClickListener(
    private val dialog: BaseDialog,
    private val onPositive: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        onPositive.invoke()
    }
}
